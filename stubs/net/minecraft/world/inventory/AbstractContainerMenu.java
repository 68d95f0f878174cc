// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public List<Slot> slots = new ArrayList<>();
    public int containerId;
    MenuType<?> menuType;
    ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    protected void addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack carried) { this.carried = carried; }
    public void clicked(int slotId, int button, ClickType clickType, Player player) {}
    public abstract boolean clickMenuButton(Player player, int id);
}
