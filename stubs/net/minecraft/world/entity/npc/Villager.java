// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

@lombok.Getter @lombok.Setter
public class Villager extends Mob implements Merchant {
    /**
     * The profession starts as null here, where Minecraft starts villagers with the NONE
     * profession.
     */
    private VillagerData villagerData = new VillagerData(null, 1);
    private net.minecraft.world.entity.player.Player tradingPlayer;
    private final MerchantOffers offers = new MerchantOffers();

    public Villager(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }

    public boolean isTrading() { return tradingPlayer != null; }
    public boolean showProgressBar() { return true; }
    public void restock() { offers.forEach(MerchantOffer::resetUses); }
}
