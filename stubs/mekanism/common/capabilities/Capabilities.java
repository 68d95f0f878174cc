// Mekanism stand-in: a filled item's handler holds its STORED chemical.
package mekanism.common.capabilities;

import mekanism.api.chemical.*;
import mekanism.api.heat.IHeatHandler;
import net.minecraft.core.Direction;
import java.util.function.Function;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.BlockCapability;

public final class Capabilities {
    public record MultiTypeCapability<T>(BlockCapability<T, Direction> block, Function<ItemStack, T> item) {}
    public static final MultiTypeCapability<IChemicalHandler> CHEMICAL = new MultiTypeCapability<>(new BlockCapability<>(IChemicalHandler.class),
            stack -> stack.get(mekanism.common.util.ChemicalUtil.STORED) instanceof ChemicalStack held ? new BasicChemicalTank(held.getAmount(), held) : null);
    public static final BlockCapability<IHeatHandler, Direction> HEAT = new BlockCapability<>(IHeatHandler.class);
}
