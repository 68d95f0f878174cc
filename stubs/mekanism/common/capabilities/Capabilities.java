// Mekanism stand-in.
package mekanism.common.capabilities;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.heat.IHeatHandler;
import net.minecraft.core.Direction;
import net.neoforged.neoforge.capabilities.BlockCapability;
public final class Capabilities {
    public record MultiTypeCapability<T>(BlockCapability<T, Direction> block, java.util.function.Function<net.minecraft.world.item.ItemStack, T> item) {}
    public static final MultiTypeCapability<IChemicalHandler> CHEMICAL = new MultiTypeCapability<>(new BlockCapability<>(IChemicalHandler.class), stack -> stack.get(mekanism.common.util.ChemicalUtil.STORED));
    public static final BlockCapability<IHeatHandler, Direction> HEAT = new BlockCapability<>(IHeatHandler.class);
}
