// Stand-in for easy_villagers.
package de.maxhenkel.easyvillagers.blocks.tileentity;

import net.minecraft.world.item.ItemStack;

@lombok.Getter
public class VillagerTileentity extends net.minecraft.world.level.block.entity.BlockEntity {
    protected ItemStack villager = ItemStack.EMPTY;
    protected de.maxhenkel.easyvillagers.entity.EasyVillagerEntity villagerEntity;

    public VillagerTileentity(net.minecraft.core.BlockPos pos) { super(pos); }

    public boolean hasVillager() { return !villager.isEmpty(); }
    public void setVillager(ItemStack villager) {
        villagerEntity = de.maxhenkel.easyvillagers.datacomponents.VillagerData.createEasyVillager(this.villager = villager, level);
        setChanged();
        sync();
    }
    public void sync() { } // no clients here
}
