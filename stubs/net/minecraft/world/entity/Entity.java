// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

@lombok.Getter @lombok.RequiredArgsConstructor
public abstract class Entity {
    private final EntityType<?> type;
    protected final net.minecraft.world.level.Level level;
    private double x, y, z;
    private float yRot;
    private boolean alive = true;
    public boolean passenger, vehicle, leashed;

    public void discard() { alive = false; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Component getName() { return new Component("entity." + type.toString().replace(':', '.')); }
    public Component getDisplayName() { return getName(); }
    /**
     * Only the id and subclass data are written here, while Minecraft also saves position,
     * rotation, motion and more.
     */
    public boolean save(CompoundTag tag) { if (!alive || passenger) return false; tag.put("id", type.toString()); addAdditionalSaveData(tag); return true; }
    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
    protected void addAdditionalSaveData(CompoundTag tag) { }
    protected void readAdditionalSaveData(CompoundTag tag) { }
}
