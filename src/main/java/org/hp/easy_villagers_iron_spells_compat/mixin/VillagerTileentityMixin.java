/*
 * Before VillagerTileentity hands out its villager stack, writes the live wizard's current state
 * back into that stack, so changes to the wrapped wizard, such as used trades, are kept on the
 * item.
 */
package org.hp.easy_villagers_iron_spells_compat.mixin;

import de.maxhenkel.easyvillagers.blocks.tileentity.VillagerTileentity;
import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;

import net.minecraft.world.item.ItemStack;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardData;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = VillagerTileentity.class, remap = false)
public abstract class VillagerTileentityMixin {

    @Shadow
    protected ItemStack villager;

    @Shadow
    protected EasyVillagerEntity villagerEntity;

    /**
     * Runs at the head without cancelling, so the original getVillager then runs on the updated
     * field.
     */
    @Inject(method = "getVillager", at = @At("HEAD"))
    private void saveWizard(CallbackInfoReturnable<ItemStack> cir) {
        // Only stacks that already hold supported data are rewritten, and the data saved is the
        // wrapped wizard's, not the villager body's.
        if (villagerEntity instanceof WizardProxy proxy && WizardData.contains(villager)) {
            WizardData.save(villager, proxy.wizard());
        }
    }
}
