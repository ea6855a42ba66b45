// Stand-in for easy_villagers.
package de.maxhenkel.easyvillagers.blocks.tileentity;

public class TraderTileentityBase extends VillagerTileentity {
    protected long nextRestock;

    public TraderTileentityBase(net.minecraft.core.BlockPos pos) { super(pos); }

    protected long calculateNextRestock() { return 1200; }
    public boolean openTradingGUI(net.minecraft.world.entity.player.Player player) {
        if (level.isClientSide || villagerEntity == null || villagerEntity.isTrading()) return false;
        villagerEntity.setTradingPlayer(player);
        villagerEntity.openTradingScreen(player, villagerEntity.getDisplayName(), villagerEntity.getVillagerData().level());
        return true;
    }
    public void tickServer() { if (villagerEntity != null && --nextRestock <= 0) { nextRestock = calculateNextRestock(); villagerEntity.restock(); sync(); } }
}
