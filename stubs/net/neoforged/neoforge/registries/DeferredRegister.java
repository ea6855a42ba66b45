// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredRegister {
    public static Items createItems(String modid) { return new Items(modid); }

    @lombok.RequiredArgsConstructor
    public static class Items {
        private final String modid;
        private final List<Runnable> entries = new ArrayList<>();

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            var item = new DeferredItem<I>(new ResourceLocation(modid, name));
            entries.add(() -> item.value = net.minecraft.core.registries.BuiltInRegistries.ITEM.register(item.id, factory.apply(new Item.Properties())));
            return item;
        }
        /**
         * Runs every entry on each RegisterEvent, unlike NeoForge, which acts only for the item
         * registry's event.
         */
        public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
    }
}
