// Minecraft stand-in.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public interface MenuSupplier<T> { T create(int containerId, net.minecraft.world.entity.player.Inventory inventory); }
    public MenuType(MenuSupplier<T> constructor) {}
}
