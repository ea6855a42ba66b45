/*
 * Stores a supported wizard mob's full saved entity data in an item stack and recreates the mob
 * from it. The data lives under the "Wizard" key inside the stack's custom-data component.
 * supports checks a live entity and contains checks a stack, both against the same four entity
 * type ids. save writes a mob into a stack, and restore creates a new entity of the stored type in
 * a given level and loads the data into it, throwing if the data is missing or the type cannot be
 * created.
 */
package org.hp.easy_villagers_iron_spells_compat.compat;

import io.redspace.ironsspellbooks.entity.mobs.wizards.IMerchantWizard;

import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public final class WizardData {
    public static final String KEY = "Wizard";
    /**
     * Registry ids of the wizard types that may be captured; an entity also has to be a Mob and an
     * IMerchantWizard.
     */
    private static final Set<String> IDS = Set.of(
            "irons_spellbooks:pyromancer",
            "irons_spellbooks:cryomancer",
            "irons_spellbooks:priest",
            "irons_spellbooks:apothecarist");

    public static boolean supports(Entity entity) {
        return entity instanceof Mob
                && entity instanceof IMerchantWizard
                && IDS.contains(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())));
    }

    public static boolean contains(ItemStack stack) {
        var data = readData(stack);
        // The "id" entry is the entity type id that Entity.save writes, so this matches the same
        // ids as supports.
        return data != null && IDS.contains(data.getString("id"));
    }

    public static Mob restore(Level level, ItemStack stack) {
        var data = readData(stack);
        if (data == null || !contains(stack)) {
            throw new IllegalArgumentException("Missing or unsupported wizard data");
        }

        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(data.getString("id")));
        var entity = type == null ? null : type.create(level);
        // Also rejects a created entity that fails supports, so callers always receive a mob that
        // casts to IMerchantWizard.
        if (!(entity instanceof Mob mob) || !supports(mob)) {
            throw new IllegalStateException("Wizard entity type is unavailable: " + data.getString("id"));
        }

        mob.load(data.copy());
        return mob;
    }

    public static void save(ItemStack stack, Mob wizard) {
        var data = new CompoundTag();
        // Entity.save reports false when it writes nothing, for example for a passenger; the stack
        // is then left unchanged.
        if (!wizard.save(data)) {
            throw new IllegalStateException("Cannot save wizard entity");
        }

        writeData(stack, data);
    }

    private static CompoundTag readData(ItemStack stack) {
        var custom = stack.get(DataComponents.CUSTOM_DATA);
        if (custom == null) {
            return null;
        }

        // copyTag gives a private copy, so reading never changes the stack's component.
        var tag = custom.copyTag();
        return tag.contains(KEY) ? tag.getCompound(KEY) : null;
    }

    private static void writeData(ItemStack stack, CompoundTag data) {
        var custom = stack.get(DataComponents.CUSTOM_DATA);
        // Other custom data on the stack is kept and only the Wizard entry is replaced, then a new
        // component is set because the existing one is not edited in place.
        var tag = custom == null ? new CompoundTag() : custom.copyTag();
        tag.put(KEY, data);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }
}
