// Minecraft stand-in: the renderer, whose draw calls do nothing here.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public void setColor(float red, float green, float blue, float alpha) {}
    public void renderItem(ItemStack stack, int x, int y) {}
    public void drawString(Font font, String text, int x, int y, int color) {}
}
