// Minecraft stand-in.
package net.minecraft.world.inventory;
import java.util.*;
public abstract class AbstractContainerMenu {
    public List<Slot> slots = new ArrayList<>();
    /**
     * Both arguments are ignored; Minecraft keeps them as the menu's type and id.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected void addSlot(Slot slot) { slots.add(slot); }
}
