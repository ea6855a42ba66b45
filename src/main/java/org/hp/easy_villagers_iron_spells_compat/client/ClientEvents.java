/*
 * Client-side render hook for any living entity that is a WizardProxy. Before the normal renderer
 * runs, it draws the wrapped wizard mob with that mob's own renderer, then cancels the event so
 * the proxy's villager body is not drawn.
 */
package org.hp.easy_villagers_iron_spells_compat.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Mob;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

import org.hp.easy_villagers_iron_spells_compat.Easy_villagers_iron_spells_compat;
import org.hp.easy_villagers_iron_spells_compat.compat.WizardProxy;

@EventBusSubscriber(modid = Easy_villagers_iron_spells_compat.MODID, value = Dist.CLIENT)
public final class ClientEvents {
    private ClientEvents() {
    }

    @SubscribeEvent
    public static void renderWizard(RenderLivingEvent.Pre<?, ?> event) {
        if (!(event.getEntity() instanceof WizardProxy proxy)) {
            return;
        }

        Mob wizard = proxy.wizard();
        // Reuses the event's pose stack, buffers, light and partial tick, so the wizard appears
        // where the proxy is being drawn. The yaw comes from the wizard itself.
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(wizard).render(wizard,
                wizard.getYRot(), event.getPartialTick(), event.getPoseStack(),
                event.getMultiBufferSource(), event.getPackedLight());
        // Cancelling skips the default villager model for the proxy.
        event.setCanceled(true);
    }
}
