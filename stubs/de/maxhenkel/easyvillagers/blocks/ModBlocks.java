// Stand-in for easy_villagers.
package de.maxhenkel.easyvillagers.blocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ModBlocks {
    public static final Block TRADER = register("trader"), AUTO_TRADER = register("auto_trader"), BREEDER = register("breeder");

    static Block register(String name) { return net.minecraft.core.registries.BuiltInRegistries.BLOCK.register(new ResourceLocation("easy_villagers", name), new Block()); }
}
