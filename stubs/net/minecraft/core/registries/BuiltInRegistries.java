// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

/**
 * These start empty and never freeze, unlike Minecraft's filled and frozen registries.
 */
public class BuiltInRegistries {
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
    public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
}
