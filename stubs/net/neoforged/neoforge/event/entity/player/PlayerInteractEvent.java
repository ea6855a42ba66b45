// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import lombok.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

@Getter @RequiredArgsConstructor
public abstract class PlayerInteractEvent extends Event implements ICancellableEvent {
    private final Player entity;
    private final InteractionHand hand;
    private final Entity target;
    private final BlockPos pos;
    @Setter
    private InteractionResult cancellationResult = InteractionResult.PASS;

    public net.minecraft.world.level.Level getLevel() { return entity.level(); }
    public net.minecraft.world.item.ItemStack getItemStack() { return entity.getItemInHand(hand); }

    public static class EntityInteract extends PlayerInteractEvent {
        /**
         * getPos() gives null here, unlike NeoForge, which passes the target's block position.
         */
        public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand, target, null); }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand, null, pos); }
    }
}
