// Stand-in for Minecraft: a data component is keyed by its value's class.
package net.minecraft.core.component;

public class DataComponents {
    public static final Class<net.minecraft.world.item.component.CustomData> CUSTOM_DATA = net.minecraft.world.item.component.CustomData.class;
}
