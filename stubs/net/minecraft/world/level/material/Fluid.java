// Minecraft stand-in.
package net.minecraft.world.level.material;
public record Fluid(net.minecraft.world.item.Item getBucket) {
}
