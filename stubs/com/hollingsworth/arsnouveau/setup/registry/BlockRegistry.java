// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.setup.registry;
import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;
public final class BlockRegistry {
    public static final Supplier<Block> SOURCE_JAR = jar(), CREATIVE_SOURCE_JAR = jar();
    static Supplier<Block> jar() {
        Block jar = new Block();
        new net.minecraft.world.item.BlockItem(jar);
        return () -> jar;
    }
}
