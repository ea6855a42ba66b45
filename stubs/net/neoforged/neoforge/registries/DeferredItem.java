// Stand-in for NeoForge: get() fails before RegisterEvent.
package net.neoforged.neoforge.registries;

@lombok.RequiredArgsConstructor
public class DeferredItem<T extends net.minecraft.world.item.Item> {
    final net.minecraft.resources.ResourceLocation id;
    T value;

    public T get() { return java.util.Objects.requireNonNull(value, () -> "Unbound value: " + id); }
}
