// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
public class BlockEntity {
    BlockEntityType<?> type;
    protected BlockPos worldPosition;
    protected Level level;
    /**
     * The state argument is dropped; Minecraft keeps it as the block state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.type = type; worldPosition = pos; }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
}
