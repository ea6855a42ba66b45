// Stand-in for easy_villagers.
package de.maxhenkel.easyvillagers.entity;

public class EasyVillagerEntity extends net.minecraft.world.entity.npc.Villager {
    public EasyVillagerEntity(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }
}
