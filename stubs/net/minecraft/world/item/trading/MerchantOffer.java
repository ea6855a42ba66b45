// Stand-in for Minecraft.
package net.minecraft.world.item.trading;

@lombok.Data @lombok.AllArgsConstructor
public class MerchantOffer {
    private final String result;
    private long uses;

    public void increaseUses() { uses++; }
    public void resetUses() { uses = 0; }
}
