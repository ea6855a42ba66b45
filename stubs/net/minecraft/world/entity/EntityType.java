// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

@lombok.AllArgsConstructor
public class EntityType<T extends Entity> {
    /**
     * Never registered here, so the registry has no key for it and a villager's name reads
     * entity.null.
     */
    public static final EntityType<Villager> VILLAGER = new EntityType<>(Villager::new);
    private final java.util.function.BiFunction<EntityType<T>, Level, T> factory;

    public T create(Level level) { return factory.apply(this, level); }
    public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
}
