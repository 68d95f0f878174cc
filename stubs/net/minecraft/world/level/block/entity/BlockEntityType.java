// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import java.util.Set;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntityType<T extends BlockEntity> {
    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Set<Block> blocks, Object dataType) {}
}
