// Minecraft stand-in: each instance is its own key.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
