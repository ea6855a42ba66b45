// Stand-in for Minecraft.
package net.minecraft.world.entity;

@lombok.Getter
public abstract class Mob extends Entity {
    public boolean leashed;

    protected Mob(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
}
