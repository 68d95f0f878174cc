// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
    public Item item;
    /**
     * Null until a BlockItem is made for this block; Minecraft gives air instead.
     */
    public Item asItem() { return item; }
    public BlockState defaultBlockState() { return new BlockState(this); }
    protected InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return InteractionResult.PASS; }
}
