// Stand-in for Minecraft.
package net.minecraft.world.item.trading;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;

public interface Merchant {
    void setTradingPlayer(Player player);
    Player getTradingPlayer();
    MerchantOffers getOffers();
    default void notifyTrade(MerchantOffer offer) { offer.increaseUses(); }
    default void notifyTradeUpdated(net.minecraft.world.item.ItemStack stack) { }
    default net.minecraft.sounds.SoundEvent getNotifyTradeSound() { return null; }
    default int getVillagerXp() { return 0; }
    default boolean showProgressBar() { return false; }
    /**
     * The level is ignored here; Minecraft sends it along with the offers.
     */
    default void openTradingScreen(Player player, net.minecraft.network.chat.Component title, int level) { player.containerMenu = new MerchantMenu(this, title, getOffers(), getVillagerXp(), showProgressBar()); }
}
