// Stand-in for Minecraft: a missing string reads "", a missing compound reads empty.
package net.minecraft.nbt;

public class CompoundTag extends java.util.LinkedHashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    /**
     * An Integer value reads as 0 here, where Minecraft reads any numeric tag as a long.
     */
    public long getLong(String key) { return get(key) instanceof Long l ? l : 0; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public CompoundTag copy() { var copy = new CompoundTag(); forEach((key, value) -> copy.put(key, value instanceof CompoundTag t ? t.copy() : value)); return copy; }
}
