// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;
public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
    protected T menu;
    /**
     * Positions stay 0; Minecraft centres them in init.
     */
    protected int leftPos, topPos, imageWidth = 176, imageHeight = 166;
    protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { this.menu = menu; }
    protected abstract void renderBg(net.minecraft.client.gui.GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
}
