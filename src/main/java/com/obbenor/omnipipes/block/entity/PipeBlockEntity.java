/*
 * Moves chemicals, heat and Ars source from blocks beside an extracting pipe to blocks beside the
 * receiving pipes connected to it. On each server tick an extracting pipe walks every pipe
 * reachable through adjacent pipes and collects a Target for each handler that sits next to a
 * non-extracting pipe. Then, for each of its six sides, it hands that side's handler and the
 * targets to the compat helpers, which use push with a Mover to spread amounts. The filter serves
 * both as the menu's container and as the rules the helpers read, and compat calls happen only
 * when the matching mod is loaded.
 */
package com.obbenor.omnipipes.block.entity;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.compat.ars.ArsCompat;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.screen.PipeMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;

import org.jetbrains.annotations.Nullable;

public class PipeBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Cap handed to each push; the expected test output shows hydrogen moving 1000 in the first
     * tick.
     */
    public static final int RATE = 1000;

    public final PipeFilter filter = new PipeFilter();

    /**
     * pos is the handler block, pipe the receiving pipe beside it, dir the side from pipe to pos,
     * and filter that pipe's filter.
     */
    public record Target(BlockPos pos, PipeBlockEntity pipe, Direction dir, PipeFilter filter) {
    }

    public interface Mover<T> {
        /**
         * Returns how much was moved; to is null when the target block offers no handler for the
         * capability.
         */
        int move(T from, @Nullable T to, int amount, Target target);
    }

    public PipeBlockEntity(BlockPos pos, BlockState state) {
        super(OmniPipes.PIPE_ENTITY.get(), pos, state);
    }

    @Nullable
    public <T> T neighbor(BlockCapability<T, Direction> cap, Direction dir) {
        // Queries the neighbour through its face that touches this pipe.
        return level.getCapability(cap, worldPosition.relative(dir), dir.getOpposite());
    }

    /**
     * Offers each target only the remainder still allowed: with amount 1000, a first target taking
     * 600 leaves 400 for the next, and no more is offered once amount is reached. A target at the
     * source block's own position is skipped, which happens when that block also touches a
     * receiving pipe.
     */
    public static <T> int push(PipeBlockEntity pipe, Direction dir, BlockCapability<T, Direction> cap,
                               List<Target> targets, int amount, Mover<T> mover) {
        T from = pipe.neighbor(cap, dir);
        BlockPos src = pipe.worldPosition.relative(dir);
        int moved = 0;
        for (Target t : targets) {
            if (moved < amount && !t.pos().equals(src)) {
                moved += mover.move(from, t.pipe().neighbor(cap, t.dir()), amount - moved, t);
            }
        }
        return moved;
    }

    public void tick() {
        if (!filter.extract) return;
        List<Target> targets = new ArrayList<>();
        walk(this, new HashSet<>(), targets);
        // One map is shared by every side and by both chemicals and source during this tick, keyed
        // by filter entry.
        Map<PipeFilter.Entry, Integer> batches = new HashMap<>();
        for (Direction dir : Direction.values()) {
            if (OmniPipes.MEKANISM && MekanismCompat.hasChemical(this, dir, filter)) {
                MekanismCompat.pushChemicals(this, dir, targets, RATE, filter, batches);
            }
            // Heat moves on every side, with no filter check.
            if (OmniPipes.MEKANISM) MekanismCompat.moveHeat(this, dir, targets);
            if (OmniPipes.ARS && ArsCompat.hasSource(this, dir, filter)) {
                ArsCompat.pushSource(this, dir, targets, RATE, filter, batches);
            }
        }
    }

    /**
     * Goes depth-first over adjacent pipe entities, and seen stops loops in a ring of pipes;
     * recursion depth grows with the network's length.
     */
    private void walk(PipeBlockEntity pipe, Set<PipeBlockEntity> seen, List<Target> targets) {
        if (!seen.add(pipe)) return;
        for (Direction dir : Direction.values()) {
            BlockPos pos = pipe.worldPosition.relative(dir);
            Direction side = dir.getOpposite();
            if (level.getBlockEntity(pos) instanceof PipeBlockEntity next) {
                walk(next, seen, targets);
            } else if (!pipe.filter.extract && (OmniPipes.MEKANISM && MekanismCompat.present(level, pos, side)
                    || OmniPipes.ARS && ArsCompat.present(level, pos, side))) {
                targets.add(new Target(pos, pipe, dir, pipe.filter));
            }
        }
    }

    @Override
    public PipeMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The menu gets this pipe's live filter, so slot edits change its rules at once.
        return new PipeMenu(containerId, inventory, filter);
    }
}
