// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    public final EntityRenderer<Entity> renderer = new EntityRenderer<>();

    /**
     * Gives the same renderer for every entity, unlike Minecraft's per-type lookup.
     */
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return renderer; }
}
