// Mekanism stand-in.
package mekanism.common.registries;
public final class MekanismBlocks {
    public static final net.minecraft.world.item.Item BASIC_CHEMICAL_TANK = new net.minecraft.world.item.Item();
}
