// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

@lombok.Getter @lombok.RequiredArgsConstructor
public class BlockEntity {
    private final net.minecraft.core.BlockPos blockPos;
    @lombok.Setter
    protected net.minecraft.world.level.Level level;
    public boolean changed;

    /**
     * Only raises a flag, where Minecraft marks the chunk as needing a save.
     */
    public void setChanged() { changed = true; }
}
