// The example the host plays, and its world, which the tests use.
package net.neoforged.fml.loading;

import static de.maxhenkel.easyvillagers.datacomponents.VillagerData.getCacheVillager;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import de.maxhenkel.easyvillagers.blocks.tileentity.TraderTileentityBase;
import io.redspace.ironsspellbooks.entity.mobs.wizards.MerchantWizard;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;

public class Example {
    public final Level level = new Level();
    public final Player player = new Player(level);
    public final MerchantWizard wizard = MerchantWizard.PYROMANCER.create(level);
    public final BlockPos pos = new BlockPos(10, 64, -3);
    public final TraderTileentityBase trader = new TraderTileentityBase(pos);

    public Example() {
        player.shiftKeyDown = true;
        level.setBlock(pos, new net.minecraft.world.level.block.state.BlockState(de.maxhenkel.easyvillagers.blocks.ModBlocks.TRADER));
        level.setBlockEntity(trader);
    }

    // As in the game, only a canceled click ends with its result.
    public InteractionResult click(Object target) {
        var event = EVENT_BUS.post(target instanceof BlockPos at ? new RightClickBlock(player, MAIN_HAND, at) : new EntityInteract(player, MAIN_HAND, (Entity) target));
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }
    public void tick(int ticks) { while (ticks-- > 0) { level.gameTime++; trader.tickServer(); } }

    static void print(Object... results) { System.out.println(java.util.Arrays.toString(results)); }

    static void play() {
        var world = new Example();
        print("J1", org.hp.easy_villagers_iron_spells_compat.Easy_villagers_iron_spells_compat.WIZARD.get());
        print("J2", world.click(world.wizard), world.player.getMainHandItem());
        print("J3", world.click(world.pos), world.player.getMainHandItem().getCount(), world.trader.getVillager());
        var proxy = (WizardProxy) world.trader.getVillagerEntity();
        var wizard = proxy.wizard();
        print("J4", proxy.getName(), proxy.getVillagerData(), proxy.getOffers(), getCacheVillager(world.trader.getVillager(), world.level));
        print("J5", world.trader.openTradingGUI(world.player), world.player.containerMenu, wizard.getX(), wizard.getY(), wizard.getZ());
        world.player.containerMenu.trade(0);
        world.player.closeContainer();
        print("J7", world.trader.getVillager());
        world.tick(1202);
        print("J6", proxy.getOffers());
        var renderer = net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher().renderer;
        renderer.render(proxy, 0, 1, null, null, 0);
        print("J8", renderer.drawn);
    }
}
