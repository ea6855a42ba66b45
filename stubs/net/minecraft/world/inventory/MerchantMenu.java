// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.trading.*;

public record MerchantMenu(Merchant merchant, Component title, MerchantOffers offers, int xp, boolean showProgressBar) {
    /**
     * Reports the trade without moving items, unlike Minecraft's result slot.
     */
    public void trade(int offer) { merchant.notifyTrade(offers.get(offer)); }
}
