/*
 * Moves a supported wizard between the world and the item form used by trader blocks.
 * Shift-right-clicking such a mob with an empty main hand stores the mob in a new wizard item and
 * removes it from the world. Right-clicking an easy_villagers trader or auto_trader block with
 * that item puts one copy into the block's villager slot. Both handlers cancel the event on both
 * sides so the default interaction does not run, but only the server changes state. Item data is
 * written and checked through WizardData.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.hp.easy_villagers_iron_spells_compat.Easy_villagers_iron_spells_compat;
import org.hp.easy_villagers_iron_spells_compat.item.WizardItem;

@EventBusSubscriber(modid = Easy_villagers_iron_spells_compat.MODID)
public class InteractionEvents {

    /**
     * HIGH priority makes this run, and cancel, before listeners at normal priority.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void capture(PlayerInteractEvent.EntityInteract event) {
        var player = event.getEntity();
        // Every condition must hold: main hand, sneaking, empty main hand, a player allowed to
        // build, not a spectator, and a target that WizardData.supports accepts.
        if (event.getHand() != InteractionHand.MAIN_HAND
                || !player.isShiftKeyDown()
                || !player.getMainHandItem().isEmpty()
                || !player.mayBuild()
                || player.isSpectator()
                || !WizardData.supports(event.getTarget())) {
            return;
        }

        // Both casts hold because supports() already checked Mob and IMerchantWizard.
        var wizard = (Mob) event.getTarget();
        var merchant = (IMerchantWizard) wizard;
        // Dead, leashed, riding, ridden or currently trading wizards are left alone, so capture
        // never breaks a leash, a mount or an open trade.
        if (!wizard.isAlive()
                || wizard.isLeashed()
                || wizard.isPassenger()
                || wizard.isVehicle()
                || merchant.getTradingPlayer() != null) {
            return;
        }

        // Cancelled on both sides so the client and the server agree that the click was consumed.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.getLevel().isClientSide) {
            return;
        }

        merchant.getOffers();
        var stack = new ItemStack(Easy_villagers_iron_spells_compat.WIZARD.get());
        WizardData.save(stack, wizard);
        // The main hand was checked to be empty above, so nothing is overwritten.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The mob is removed only after its data is on the item; if save throws, the wizard stays
        // in the world and the player gets no item.
        wizard.discard();
    }

    @SubscribeEvent
    public static void insert(PlayerInteractEvent.RightClickBlock event) {
        var stack = event.getItemStack();
        if (!(stack.getItem() instanceof WizardItem)) {
            return;
        }

        var id = BuiltInRegistries.BLOCK.getKey(event.getLevel().getBlockState(event.getPos()).getBlock());
        if (id == null || !id.getNamespace().equals("easy_villagers")) {
            return;
        }

        // Any right click on an easy_villagers block with a wizard item is consumed, and it
        // reports FAIL unless every check below passes.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
        // Only trader and auto_trader accept a wizard, and only when the stack holds supported
        // data, the player may build, the block entity is a TraderTileentityBase and its villager
        // slot is empty.
        if (!id.getPath().equals("trader") && !id.getPath().equals("auto_trader")
                || !WizardData.contains(stack)
                || !event.getEntity().mayBuild()
                || event.getEntity().isSpectator()
                || !(event.getLevel().getBlockEntity(event.getPos()) instanceof TraderTileentityBase trader)
                || trader.hasVillager()) {
            return;
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        if (event.getLevel().isClientSide) {
            return;
        }

        // The block gets a one-item copy while the held stack shrinks by one, so a stack of three
        // leaves two in hand.
        var villager = stack.copy();
        villager.setCount(1);
        trader.setVillager(villager);
        stack.shrink(1);
    }
}
