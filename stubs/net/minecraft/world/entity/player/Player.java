// Minecraft stand-in.
package net.minecraft.world.entity.player;
public class Player {
    public Inventory inventory = new Inventory();
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    /**
     * Fixed id 1, while ServerPlayer counts ids up.
     */
    public void openMenu(net.minecraft.world.MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
}
