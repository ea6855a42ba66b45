// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@lombok.Getter @lombok.RequiredArgsConstructor
public class Player {
    private final Level level;
    private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };
    public boolean shiftKeyDown, spectator, mayBuild = true;
    public net.minecraft.world.inventory.MerchantMenu containerMenu;

    public Level level() { return level; }
    public boolean mayBuild() { return mayBuild; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack getMainHandItem() { return hands[0]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Leaves no menu open and throws if none was open, where Minecraft falls back to the inventory
     * menu.
     */
    public void closeContainer() { containerMenu.merchant().setTradingPlayer(null); containerMenu = null; }
}
