/*
 * An item with no behaviour of its own beyond the base Item, built from the properties it is
 * given.
 */
package org.hp.easy_villagers_iron_spells_compat.item;

import net.minecraft.world.item.Item;

public class WizardItem extends Item {

    public WizardItem(Properties properties) {
        super(properties);
    }
}
