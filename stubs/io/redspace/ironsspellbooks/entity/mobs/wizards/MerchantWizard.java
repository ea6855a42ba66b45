// Stand-in for irons_spellbooks: one class for the four merchant wizards.
package io.redspace.ironsspellbooks.entity.mobs.wizards;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

@lombok.Getter @lombok.Setter
public class MerchantWizard extends Mob implements IMerchantWizard {
    public static final EntityType<MerchantWizard> PYROMANCER = register("pyromancer"), CRYOMANCER = register("cryomancer"),
            PRIEST = register("priest"), APOTHECARIST = register("apothecarist");
    private MerchantOffers offers;
    private net.minecraft.world.entity.player.Player tradingPlayer;
    private long lastRestockGameTime;

    public MerchantWizard(EntityType<?> type, net.minecraft.world.level.Level level) { super(type, level); }

    static EntityType<MerchantWizard> register(String name) { return BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation("irons_spellbooks", name), new EntityType<>(MerchantWizard::new)); }

    public MerchantOffers getOffers() { if (offers == null) (offers = new MerchantOffers()).add(new MerchantOffer(getType() + " scroll", 0)); return offers; }
    public void restock() { getOffers().forEach(MerchantOffer::resetUses); lastRestockGameTime = level.getGameTime(); }
    protected void addAdditionalSaveData(CompoundTag tag) { if (offers != null) tag.put("Offers", offers.createTag()); tag.put("LastRestock", lastRestockGameTime); }
    protected void readAdditionalSaveData(CompoundTag tag) { offers = tag.contains("Offers") ? new MerchantOffers(tag.getCompound("Offers")) : null; lastRestockGameTime = tag.getLong("LastRestock"); }
}
