// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
    public Item item;
    public Item asItem() { return item; }
    public BlockState defaultBlockState() { return new BlockState(this); }
}
