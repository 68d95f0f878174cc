// Minecraft stand-in.
package net.minecraft.world.inventory;
public class MenuType<T extends AbstractContainerMenu> {
    /**
     * The factory is discarded, so this type cannot build menus.
     */
    public MenuType(java.util.function.BiFunction<Integer, net.minecraft.world.entity.player.Inventory, T> constructor) {}
}
