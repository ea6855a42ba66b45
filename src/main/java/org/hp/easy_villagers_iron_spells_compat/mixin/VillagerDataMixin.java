/*
 * Makes Easy Villagers build a WizardProxy instead of a villager from any stack that carries
 * supported wizard data. createEasyVillager and getCacheVillager are both intercepted at the head:
 * for such stacks the original method is skipped and a new proxy is returned, otherwise the
 * original runs unchanged. Because the proxy restores the wizard from the stack, each call yields
 * a wizard built from the data stored at that moment.
 */
package org.hp.easy_villagers_iron_spells_compat.mixin;

import de.maxhenkel.easyvillagers.datacomponents.VillagerData;
import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.hp.easy_villagers_iron_spells_compat.compat.WizardData;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = VillagerData.class, remap = false)
public class VillagerDataMixin {

    @Inject(method = "createEasyVillager(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;)Lde/maxhenkel/easyvillagers/entity/EasyVillagerEntity;", at = @At("HEAD"), cancellable = true)
    private static void loadWizard(ItemStack stack, Level level, CallbackInfoReturnable<EasyVillagerEntity> cir) {
        if (WizardData.contains(stack)) {
            cir.setReturnValue(new WizardProxy(level, stack));
        }
    }

    @Inject(method = "getCacheVillager(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;)Lde/maxhenkel/easyvillagers/entity/EasyVillagerEntity;", at = @At("HEAD"), cancellable = true)
    private static void loadWizardCache(ItemStack stack, Level level, CallbackInfoReturnable<EasyVillagerEntity> cir) {
        // This path also creates a new proxy on each call for wizard stacks.
        if (WizardData.contains(stack)) {
            cir.setReturnValue(new WizardProxy(level, stack));
        }
    }
}
