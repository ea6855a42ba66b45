/*
 * Presents a stored wizard to Easy Villagers as a villager entity. It is built as a vanilla
 * villager, recreates the wizard from the stack, and forwards offers, the trading player, trade
 * notifications, sounds and names to that wizard. The villager side is fixed as a level-5 cleric,
 * and no villager experience or progress bar is reported. This class does not add the wrapped mob
 * to a level; the render hook draws it, the trader hooks place and restock it, and
 * VillagerTileentityMixin writes it back into the stack.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class WizardProxy extends EasyVillagerEntity {
    private final Mob wizard;
    private final IMerchantWizard merchant;

    public WizardProxy(Level level, ItemStack stack) {
        // restore throws on missing or unsupported data, so a proxy is created only from a valid
        // wizard stack.
        super(EntityType.VILLAGER, level);
        wizard = WizardData.restore(level, stack);
        merchant = (IMerchantWizard) wizard;
        setVillagerData(getVillagerData().setProfession(VillagerProfession.CLERIC).setLevel(5));
    }

    public Mob wizard() {
        return wizard;
    }

    public IMerchantWizard merchant() {
        return merchant;
    }

    @Override
    public MerchantOffers getOffers() {
        // merchant and wizard are null only while the superclass constructor runs, before these
        // final fields are assigned; during that time the villager's own behaviour is used.
        return merchant == null ? super.getOffers() : merchant.getOffers();
    }

    public void recalculateOffers() {
    }

    public void setTradingPlayer(Player player) {
        if (merchant != null) {
            merchant.setTradingPlayer(player);
        }
    }

    public Player getTradingPlayer() {
        return merchant == null ? null : merchant.getTradingPlayer();
    }

    /**
     * Trading state is read from the wizard, so a trade opened on the wizard itself also counts.
     */
    public boolean isTrading() {
        return getTradingPlayer() != null;
    }

    public void notifyTrade(MerchantOffer offer) {
        merchant.notifyTrade(offer);
    }

    public void notifyTradeUpdated(ItemStack stack) {
        merchant.notifyTradeUpdated(stack);
    }

    public SoundEvent getNotifyTradeSound() {
        return merchant.getNotifyTradeSound();
    }

    /**
     * Reports no villager experience, and showProgressBar turns off the level bar in the trade
     * screen.
     */
    public int getVillagerXp() {
        return 0;
    }

    public boolean showProgressBar() {
        return false;
    }

    @Override
    public Component getName() {
        return wizard == null ? super.getName() : wizard.getName();
    }

    @Override
    public Component getDisplayName() {
        return wizard == null ? super.getDisplayName() : wizard.getDisplayName();
    }

    /**
     * Easy Villagers' advanced name resolves to the wizard's display name.
     */
    public Component getAdvancedName() {
        return getDisplayName();
    }
}
