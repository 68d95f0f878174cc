// Minecraft stand-in.
package net.minecraft.world.item.component;
import java.util.List;
import net.minecraft.world.item.ItemStack;
public record ItemContainerContents(ItemStack copyOne) {
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.getFirst()); }
}
