// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T extends BlockEntity> {
    /**
     * All arguments are discarded, so nothing is kept to build entities.
     */
    public BlockEntityType(java.util.function.BiFunction<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState, T> factory, java.util.Set<net.minecraft.world.level.block.Block> blocks, Object dataType) {}
}
