// Mekanism stand-in.
package mekanism.common.capabilities;
import java.util.function.Function;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.heat.IHeatHandler;
import mekanism.common.util.ChemicalUtil;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.BlockCapability;
public final class Capabilities {
    public record MultiTypeCapability<T>(BlockCapability<T, Direction> block, Function<ItemStack, T> item) {}
    public static final MultiTypeCapability<IChemicalHandler> CHEMICAL = new MultiTypeCapability<>(new BlockCapability<>(IChemicalHandler.class), stack -> stack.get(ChemicalUtil.STORED));
    public static final BlockCapability<IHeatHandler, Direction> HEAT = new BlockCapability<>(IHeatHandler.class);
}
