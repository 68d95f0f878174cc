// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class BlockEntity {
    BlockEntityType<?> type;
    protected BlockPos worldPosition;
    BlockState state;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; this.state = state; }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return state; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
}
