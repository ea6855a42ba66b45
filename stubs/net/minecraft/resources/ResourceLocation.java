// Stand-in for Minecraft.
package net.minecraft.resources;

@lombok.Value
public class ResourceLocation {
    String namespace, path;

    /**
     * Colonless ids throw, unlike Minecraft.
     */
    public static ResourceLocation tryParse(String id) { var parts = id.split(":"); return new ResourceLocation(parts[0], parts[1]); }
    public String toString() { return namespace + ":" + path; }
}
