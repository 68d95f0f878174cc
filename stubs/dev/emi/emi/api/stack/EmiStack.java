// EMI stand-in.
package dev.emi.emi.api.stack;
import net.minecraft.world.item.*;
public record EmiStack(Object getKey, ItemStack getItemStack) implements EmiIngredient {
    public static EmiStack of(Item item) { return new EmiStack(item, new ItemStack(item)); }
    public java.util.List<EmiStack> getEmiStacks() { return java.util.List.of(this); }
}
