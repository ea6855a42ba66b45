// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * A repeated id quietly replaces the earlier entry here, where Minecraft's registry throws on
     * a duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) { put(id, value); keys.put(value, id); return value; }
    public ResourceLocation getKey(T value) { return keys.get(value); }
}
