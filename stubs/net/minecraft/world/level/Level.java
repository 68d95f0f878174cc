// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
public class Level {
    public boolean isClientSide;
    ResourceKey<Level> dimension = new ResourceKey<>();
    Map<BlockPos, Object> blocks = new HashMap<>();
    List<Runnable> tickers = new ArrayList<>();
    long gameTime;
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blocks.get(pos) instanceof BlockEntity entity ? entity : null; }
    public void putHandler(BlockPos pos, Object handler) { blocks.put(pos, handler); }
    public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> cap, BlockPos pos, C side) {
        return cap.type().isInstance(blocks.get(pos)) ? (T) blocks.get(pos) : null;
    }
    /**
     * Flags are ignored and the block must be an EntityBlock or the cast throws; Minecraft accepts
     * any block state.
     */
    public void setBlock(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags) {
        EntityBlock block = (EntityBlock) state.getBlock();
        BlockEntity entity = block.newBlockEntity(pos, state);
        entity.setLevel(this);
        blocks.put(pos, entity);
        BlockEntityTicker ticker = block.getTicker(this, state, entity.getType());
        if (ticker != null) tickers.add(() -> ticker.tick(this, pos, state, entity));
    }
    public void tickBlockEntities() {
        gameTime++;
        tickers.forEach(Runnable::run);
    }
}
