// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.Mob;

@lombok.Getter @lombok.AllArgsConstructor
public abstract class RenderLivingEvent<T extends Mob, M> extends net.neoforged.bus.api.Event {
    private final T entity;
    private final float partialTick;
    private final Object poseStack, multiBufferSource;
    private final int packedLight;

    public static class Pre<T extends Mob, M> extends RenderLivingEvent<T, M> implements net.neoforged.bus.api.ICancellableEvent {
        public Pre(T entity, float partialTick, Object poseStack, Object buffer, int light) { super(entity, partialTick, poseStack, buffer, light); }
    }
}
