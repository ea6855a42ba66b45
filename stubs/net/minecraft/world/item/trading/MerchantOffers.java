// Stand-in for Minecraft.
package net.minecraft.world.item.trading;

import net.minecraft.nbt.CompoundTag;

public class MerchantOffers extends java.util.ArrayList<MerchantOffer> {
    public MerchantOffers() { }
    public MerchantOffers(CompoundTag tag) { tag.forEach((result, uses) -> add(new MerchantOffer(result, (Long) uses))); }

    /**
     * Offers with the same result share one key, so the last one wins, where Minecraft saves a
     * list.
     */
    public CompoundTag createTag() { var tag = new CompoundTag(); forEach(offer -> tag.put(offer.getResult(), offer.getUses())); return tag; }
}
