// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(List.copyOf(items)); }
    public ItemStack copyOne() { return items.isEmpty() ? ItemStack.EMPTY : items.getFirst().copyWithCount(1); }
}
