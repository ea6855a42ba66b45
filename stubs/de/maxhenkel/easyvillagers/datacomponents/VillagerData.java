// Stand-in for easy_villagers.
package de.maxhenkel.easyvillagers.datacomponents;

import de.maxhenkel.easyvillagers.entity.EasyVillagerEntity;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VillagerData {
    private static final Map<ItemStack, EasyVillagerEntity> CACHE = new WeakHashMap<>();

    /**
     * Ignores the stack, unlike easy_villagers, which loads the stored villager.
     */
    public static EasyVillagerEntity createEasyVillager(ItemStack stack, Level level) { return new EasyVillagerEntity(EntityType.VILLAGER, level); }
    public static EasyVillagerEntity getCacheVillager(ItemStack stack, Level level) { return CACHE.computeIfAbsent(stack, key -> new EasyVillagerEntity(EntityType.VILLAGER, level)); }
}
