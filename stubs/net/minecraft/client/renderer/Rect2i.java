// Minecraft stand-in.
package net.minecraft.client.renderer;
public record Rect2i(int getX, int getY, int getWidth, int getHeight) {
}
