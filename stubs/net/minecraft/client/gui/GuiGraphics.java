// Minecraft stand-in.
package net.minecraft.client.gui;
public class GuiGraphics {
    /**
     * Draws nothing here, unlike Minecraft's.
     */
    public void blit(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
}
