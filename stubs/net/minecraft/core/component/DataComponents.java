// Minecraft stand-in.
package net.minecraft.core.component;
public final class DataComponents {
    public static final DataComponentType<net.minecraft.world.item.component.ItemContainerContents> CONTAINER = new DataComponentType<>();
}
