/*
 * Drives the mod end to end through a scripted world in which a sneaking player with empty hands
 * clicks a pyromancer wizard to capture it into an item, then clicks a trader block to put that
 * item in. The tests check what each step returns and what the trader and the wizard hold
 * afterwards. JUnit builds a fresh world for each test, but the registries and the Minecraft
 * renderer singleton are static, so whatever is registered or drawn stays for the rest of the run.
 */
package org.hp.easy_villagers_iron_spells_compat;

import static java.util.List.of;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.Example;
import org.hp.easy_villagers_iron_spells_compat.compat.*;
import org.hp.easy_villagers_iron_spells_compat.item.WizardItem;
import org.junit.jupiter.api.Test;

class JobsTest {
    final Example world = new Example();

    /**
     * Captures the wizard, then inserts it into the trader, and expects the trader's villager
     * entity to be a proxy for it; the cast throws otherwise.
     */
    WizardProxy inserted() {
        world.click(world.wizard);
        world.click(world.pos);
        return (WizardProxy) world.trader.getVillagerEntity();
    }

    /**
     * Reads only the first offer's use count, casting so that restored wizards and proxies can
     * both be passed.
     */
    static long uses(Object merchant) {
        return ((Merchant) merchant).getOffers().get(0).getUses();
    }

    @Test
    void load() {
        var item = BuiltInRegistries.ITEM.get(ResourceLocation.tryParse("easy_villagers_iron_spells_compat:wizard"));
        assertSame(Easy_villagers_iron_spells_compat.WIZARD.get(), assertInstanceOf(WizardItem.class, item));
    }

    @Test
    void capture() {
        // A wizard already trading with a player is left alone, so the click is not canceled and
        // reports PASS.
        world.wizard.setTradingPlayer(world.player);
        assertEquals(PASS, world.click(world.wizard));
        world.wizard.setTradingPlayer(null);
        // On the client the click is claimed with SUCCESS, but the hand stays empty and the wizard
        // stays alive.
        world.level.isClientSide = true;
        assertEquals(SUCCESS, world.click(world.wizard));
        assertTrue(world.player.getMainHandItem().isEmpty() && world.wizard.isAlive());
        world.level.isClientSide = false;
        // One use is recorded before capture, so the 1 read back after restoring shows that offer
        // state travelled inside the item.
        world.wizard.getOffers().get(0).increaseUses();
        assertEquals(SUCCESS, world.click(world.wizard));
        assertEquals(of(false, 1L), of(world.wizard.isAlive(), uses(WizardData.restore(world.level, world.player.getMainHandItem()))));
    }

    @Test
    void insert() {
        world.click(world.wizard);
        var held = world.player.getMainHandItem();
        // With two wizards in one stack, inserting must consume exactly one: the trader ends up
        // with a count of 1 and so does the hand.
        held.setCount(2);
        assertEquals(SUCCESS, world.click(world.pos));
        assertEquals(1, world.trader.getVillager().getCount());
        var breeder = new BlockPos(0, 0, 0);
        var other = new BlockPos(1, 0, 0);
        world.level.setBlock(breeder, new BlockState(de.maxhenkel.easyvillagers.blocks.ModBlocks.BREEDER));
        world.level.setBlock(other, new BlockState(BuiltInRegistries.BLOCK.register(ResourceLocation.tryParse("minecraft:chest"), new Block())));
        // With the trader now occupied, a second insert fails, the breeder refuses the wizard, and
        // the chest is not handled at all, so it returns PASS; none of the three may use up the
        // item left in the hand.
        assertEquals(of(FAIL, FAIL, PASS), of(world.click(world.pos), world.click(breeder), world.click(other)));
        assertEquals(1, held.getCount());
    }

    @Test
    void proxy() {
        var created = inserted();
        var wizard = created.wizard();
        // The live entity on the trader and the cached villager built from the trader's stored
        // item must both be proxies reporting the same data.
        for (var villager : of(created, de.maxhenkel.easyvillagers.datacomponents.VillagerData.getCacheVillager(world.trader.getVillager(), world.level))) {
            var proxy = assertInstanceOf(WizardProxy.class, villager);
            var data = proxy.getVillagerData();
            assertEquals(of("cleric", 5, wizard.getName(), ((Merchant) wizard).getOffers()),
                    of(data.profession().name(), data.level(), proxy.getName(), proxy.getOffers()));
        }
    }

    @Test
    void trade() {
        var proxy = inserted();
        var wizard = proxy.wizard();
        assertTrue(world.trader.openTradingGUI(world.player));
        var screen = world.player.containerMenu;
        // The wizard is expected at the centre top of the trader block at (10, 64, -3): 10 + 0.5 =
        // 10.5, 64 + 1 = 65.0, and -3 + 0.5 = -2.5.
        assertEquals(of(wizard.getDisplayName(), 0, false, 10.5, 65.0, -2.5),
                of(screen.title(), screen.xp(), screen.showProgressBar(), wizard.getX(), wizard.getY(), wizard.getZ()));
        screen.trade(0);
        assertEquals(1, uses(wizard));
        // While the player is still trading, a second open is refused; after closing, the client
        // side refuses as well.
        assertFalse(world.trader.openTradingGUI(world.player));
        world.player.closeContainer();
        world.level.isClientSide = true;
        assertFalse(world.trader.openTradingGUI(world.player));
    }

    @Test
    void restock() {
        var proxy = inserted();
        proxy.getOffers().get(0).increaseUses();
        // Cleared here so that the later assertion proves the restock path marked the trader
        // changed.
        world.trader.changed = false;
        world.tick(1200);
        proxy.setTradingPlayer(world.player);
        // This tick runs at game time 1201 with a player trading, so the used offer must still
        // show 1.
        world.tick(1);
        assertEquals(1, uses(proxy));
        assertTrue(world.trader.changed);
        proxy.setTradingPlayer(null);
        // Once the player has left, the tick at game time 1202 resets the use to 0 and stores 1202
        // as the wizard's last restock time.
        world.tick(1);
        assertEquals(of(0L, 1202L), of(uses(proxy), proxy.merchant().getLastRestockGameTime()));
    }

    @Test
    void writeBack() {
        // A use counted on the proxy must be written back into the item stored in the trader.
        inserted().getOffers().get(0).increaseUses();
        assertEquals(1, uses(WizardData.restore(world.level, world.trader.getVillager())));
    }

    @Test
    void render() {
        var proxy = inserted();
        var villager = EntityType.VILLAGER.create(world.level);
        var renderer = net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher().renderer;
        // Null pose stack and buffer are enough because this renderer only records what it draws;
        // the proxy must be drawn as its wizard and the plain villager as itself.
        renderer.render(proxy, 0, 1, null, null, 0);
        renderer.render(villager, 0, 1, null, null, 0);
        assertEquals(of(proxy.wizard(), villager), renderer.drawn);
    }
}
