// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

@lombok.With
public record VillagerData(VillagerProfession profession, int level) {
    public VillagerData setProfession(VillagerProfession profession) { return withProfession(profession); }
    public VillagerData setLevel(int level) { return withLevel(level); }
}
