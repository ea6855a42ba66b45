// Stand-in for Minecraft: records what it draws.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

public class EntityRenderer<T extends Entity> {
    public final List<Entity> drawn = new ArrayList<>();

    public void render(T entity, float yaw, float partialTick, Object poseStack, Object buffer, int packedLight) {
        // Minecraft posts this from LivingEntityRenderer, for living entities only.
        if (entity instanceof Mob mob && net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(mob, partialTick, poseStack, buffer, packedLight)).isCanceled()) return;
        drawn.add(entity);
    }
}
