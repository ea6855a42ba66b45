// Stand-in for irons_spellbooks.
package io.redspace.ironsspellbooks.entity.mobs.wizards;

public interface IMerchantWizard extends net.minecraft.world.item.trading.Merchant {
    void restock();
    long getLastRestockGameTime();
}
