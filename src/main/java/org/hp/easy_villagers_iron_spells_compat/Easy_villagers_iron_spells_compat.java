/*
 * Declares the mod entry point, which registers a single "wizard" item built by WizardItem's
 * constructor. The item register is created under the mod id and attached to the mod event bus
 * when the mod is constructed.
 */
package org.hp.easy_villagers_iron_spells_compat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.hp.easy_villagers_iron_spells_compat.item.WizardItem;

@Mod("easy_villagers_iron_spells_compat")
public class Easy_villagers_iron_spells_compat {
    
    public static final String MODID = "easy_villagers_iron_spells_compat";
    public static final DeferredRegister.Items ITEMS = DeferredRegister
            .createItems(MODID);

    public static final DeferredItem<WizardItem> WIZARD = ITEMS.registerItem("wizard",
            WizardItem::new);

    public Easy_villagers_iron_spells_compat(IEventBus modEventBus) {
        // The deferred entries exist only once the register is attached to the mod bus, so WIZARD
        // must not be resolved before this runs.
        ITEMS.register(modEventBus);
    }
}
