// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T> { T create(BlockPos pos, BlockState state); }
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, java.util.Set<net.minecraft.world.level.block.Block> blocks, Object dataType) {}
}
