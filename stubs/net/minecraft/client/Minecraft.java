// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

@lombok.Getter
public class Minecraft {
    @lombok.Getter
    private static final Minecraft instance = new Minecraft();
    /**
     * There is one dispatcher from class load, with no running client needed, unlike Minecraft's
     * instance.
     */
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
}
