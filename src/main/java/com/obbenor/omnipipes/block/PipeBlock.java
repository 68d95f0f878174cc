/*
 * Block that pairs each placed pipe with a PipeBlockEntity, ticks that entity only on the server
 * and opens its filter menu when it is clicked with an empty hand.
 */
package com.obbenor.omnipipes.block;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.PipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class PipeBlock extends Block implements EntityBlock {

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PipeBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Gives no ticker on the client or for another block entity type; the type check ensures
        // the cast in the lambda holds.
        return level.isClientSide || type != OmniPipes.PIPE_ENTITY.get() ? null
                : (l, pos, s, pipe) -> ((PipeBlockEntity) pipe).tick();
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu opens only if a pipe entity stands at pos, yet SUCCESS is returned either way,
        // so the click is consumed.
        if (level.getBlockEntity(pos) instanceof PipeBlockEntity pipe) player.openMenu(pipe);
        return InteractionResult.SUCCESS;
    }
}
