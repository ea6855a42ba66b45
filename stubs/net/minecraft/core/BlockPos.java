// Stand-in for Minecraft.
package net.minecraft.core;

@lombok.Value
public class BlockPos { int x, y, z; }
