// Mekanism stand-in: a filled tank is a full 64,000 of its chemical.
package mekanism.common.util;

import mekanism.api.chemical.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public final class ChemicalUtil {
    public static final DataComponentType<ChemicalStack> STORED = new DataComponentType<>();
    public static ItemStack getFilledVariant(ItemStack stack, net.minecraft.core.Holder<Chemical> chemical) {
        ItemStack filled = stack.copyWithCount(1);
        filled.set(STORED, new ChemicalStack(chemical.value(), 64_000));
        return filled;
    }
}
