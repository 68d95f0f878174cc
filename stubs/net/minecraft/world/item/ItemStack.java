// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
public record ItemStack(Item getItem, Map<DataComponentType<?>, Object> components) {
    public static final ItemStack EMPTY = new ItemStack(null);
    public ItemStack(Item item) { this(item, new HashMap<>()); }
    public boolean isEmpty() { return getItem == null; }
    public boolean is(Item item) { return getItem == item; }
    /**
     * The count is ignored; this stack has no size.
     */
    public ItemStack copyWithCount(int count) { return new ItemStack(getItem, new HashMap<>(components)); }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public <T> T getCapability(java.util.function.Function<ItemStack, T> capability) { return capability.apply(this); }
}
