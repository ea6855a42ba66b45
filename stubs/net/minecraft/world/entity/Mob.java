// Stand-in for Minecraft.
package net.minecraft.world.entity;

public abstract class Mob extends Entity {
    protected Mob(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
}
