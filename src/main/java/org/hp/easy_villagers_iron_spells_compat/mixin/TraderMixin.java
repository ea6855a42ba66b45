/*
 * Redirects two TraderTileentityBase methods when the stored villager is a WizardProxy, leaving
 * ordinary villagers untouched. Opening the trade GUI shows the wizard's offers to the player. The
 * server tick is replaced by a restock of the wizard on the trader's own restock timer. Both
 * injections run at the head and cancel the original body for proxies.
 */
package org.hp.easy_villagers_iron_spells_compat.mixin;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;

import net.minecraft.world.entity.player.Player;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TraderTileentityBase.class, remap = false)
public abstract class TraderMixin {

    /**
     * The trader's restock threshold and the method that computes it, shared with the ordinary
     * tick.
     */
    @Shadow
    protected long nextRestock;

    @Shadow
    protected abstract long calculateNextRestock();

    @Inject(method = "openTradingGUI", at = @At("HEAD"), cancellable = true)
    private void openWizard(Player player, CallbackInfoReturnable<Boolean> cir) {
        var trader = (TraderTileentityBase) (Object) this;
        if (!(trader.getVillagerEntity() instanceof WizardProxy proxy)) {
            return;
        }

        // false is the answer for every rejected case below; the original method never runs for a
        // proxy.
        cir.setReturnValue(false);
        // The screen opens only on the server, when nobody is trading and the wizard has offers.
        if (trader.getLevel() == null
                || trader.getLevel().isClientSide
                || proxy.isTrading()
                || proxy.getOffers().isEmpty()) {
            return;
        }

        // Places the wizard at the top centre of the trader block, e.g. a block at 10, 64, -3
        // gives 10.5, 65, -2.5.
        proxy.wizard().setPos(
                trader.getBlockPos().getX() + 0.5,
                trader.getBlockPos().getY() + 1,
                trader.getBlockPos().getZ() + 0.5);
        proxy.setTradingPlayer(player);
        // The proxy's getOffers returns the wizard's offers, so the screen lists the wizard's
        // trades; 0 is the villager level passed to the screen.
        proxy.openTradingScreen(player, proxy.getDisplayName(), 0);
        cir.setReturnValue(true);
    }

    @Inject(method = "tickServer", at = @At("HEAD"), cancellable = true)
    private void tickWizard(CallbackInfo ci) {
        var trader = (TraderTileentityBase) (Object) this;
        if (!(trader.getVillagerEntity() instanceof WizardProxy proxy) || trader.getLevel() == null) {
            return;
        }

        // The trader's normal tick does not run for a proxy, and setChanged marks the block dirty
        // on each tick.
        ci.cancel();
        trader.setChanged();
        // A threshold of zero or less is computed before it is compared.
        if (nextRestock <= 0) {
            nextRestock = calculateNextRestock();
        }

        // Restocks when nobody is trading and more than nextRestock ticks have passed since the
        // wizard's last restock, e.g. last restock at 1000 with nextRestock 2400 restocks from
        // game time 3401 on; a new threshold is then computed and trader.sync() is called.
        if (!proxy.isTrading() && trader.getLevel().getGameTime() - proxy.merchant().getLastRestockGameTime() > nextRestock) {
            proxy.merchant().restock();
            nextRestock = calculateNextRestock();
            trader.sync();
        }
    }
}
