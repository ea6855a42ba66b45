// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

@lombok.Value
public class BlockState { net.minecraft.world.level.block.Block block; }
