// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected T menu;
    protected int leftPos, topPos, imageWidth = 176, imageHeight = 166;
    protected Minecraft minecraft = Minecraft.getInstance();
    protected Font font = new Font();
    protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { this.menu = menu; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBg(graphics, partialTick, mouseX, mouseY); }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
}
