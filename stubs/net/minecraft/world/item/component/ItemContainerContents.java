// Minecraft stand-in.
package net.minecraft.world.item.component;
import net.minecraft.world.item.ItemStack;
public record ItemContainerContents(ItemStack copyOne) {
    /**
     * Keeps only the first item, unlike Minecraft; an empty list throws.
     */
    public static ItemContainerContents fromItems(java.util.List<ItemStack> items) { return new ItemContainerContents(items.getFirst()); }
}
