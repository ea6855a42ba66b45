// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

@lombok.Getter @lombok.Setter @lombok.RequiredArgsConstructor @lombok.ToString
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public boolean isEmpty() { return item == null || count <= 0; }
    public void shrink(int amount) { count -= amount; }
    public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
    public <T> void set(Class<T> type, T value) { components.put(type, value); }
    /**
     * Copying an empty stack gives a new stack here, where Minecraft returns EMPTY itself.
     */
    public ItemStack copy() { var copy = new ItemStack(item); copy.count = count; copy.components.putAll(components); return copy; }
}
