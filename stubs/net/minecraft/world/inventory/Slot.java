// Minecraft stand-in.
package net.minecraft.world.inventory;
import net.minecraft.world.SimpleContainer;
public class Slot {
    SimpleContainer container;
    int slot;
    public int x, y;
    public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; this.x = x; this.y = y; }
    /**
     * Unlike Minecraft, no setChanged call follows the write.
     */
    public void set(net.minecraft.world.item.ItemStack stack) { container.setItem(slot, stack); }
}
