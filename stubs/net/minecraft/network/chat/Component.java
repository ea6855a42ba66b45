// Stand-in for Minecraft.
package net.minecraft.network.chat;

@lombok.Value
public class Component { String string; }
