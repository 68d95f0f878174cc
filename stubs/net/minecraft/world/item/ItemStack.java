// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.component.DataComponentType;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    final Item item;
    final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return item == other; }
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item);
        copy.components.putAll(components);
        return copy;
    }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public <T> T getCapability(Function<ItemStack, T> capability) { return capability.apply(this); }
}
