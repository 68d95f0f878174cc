// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    public final boolean isClientSide = false;
    ResourceKey<Level> dimension = new ResourceKey<>();
    Map<BlockPos, Object> blocks = new LinkedHashMap<>();
    long gameTime;
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blocks.get(pos) instanceof BlockEntity entity ? entity : null; }
    public void putHandler(BlockPos pos, Object handler) { blocks.put(pos, handler); }
    public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> cap, BlockPos pos, C side) {
        return cap.type().isInstance(blocks.get(pos)) ? cap.type().cast(blocks.get(pos)) : null;
    }
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntity entity = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
        entity.setLevel(this);
        blocks.put(pos, entity);
    }
    public void tickBlockEntities() {
        gameTime++;
        for (Object block : new ArrayList<>(blocks.values())) {
            if (block instanceof BlockEntity entity && ((EntityBlock) entity.getBlockState().getBlock())
                    .getTicker(this, entity.getBlockState(), entity.getType()) instanceof BlockEntityTicker ticker) {
                ticker.tick(this, entity.getBlockPos(), entity.getBlockState(), entity);
            }
        }
    }
}
