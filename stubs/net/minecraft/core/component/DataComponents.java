// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

public final class DataComponents {
    public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>();
}
