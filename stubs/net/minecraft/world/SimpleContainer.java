// Minecraft stand-in.
package net.minecraft.world;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer {
    ItemStack[] items;
    public SimpleContainer(int size) { items = new ItemStack[size]; java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    /**
     * Empty here, while Minecraft's notifies registered listeners.
     */
    public void setChanged() {}
}
