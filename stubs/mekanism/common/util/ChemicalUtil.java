// Mekanism stand-in.
package mekanism.common.util;
import mekanism.api.chemical.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
public final class ChemicalUtil {
    public static final DataComponentType<IChemicalHandler> STORED = new DataComponentType<>();
    public static ItemStack getFilledVariant(ItemStack stack, net.minecraft.core.Holder<Chemical> chemical) {
        ItemStack filled = stack.copyWithCount(1);
        // Always 64,000, ignoring the item's own tank capacity that Mekanism fills to.
        filled.set(STORED, new BasicChemicalTank(64_000, new ChemicalStack(chemical.value(), 64_000)));
        return filled;
    }
}
