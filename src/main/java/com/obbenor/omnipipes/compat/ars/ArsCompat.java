package com.obbenor.omnipipes.compat.ars;

import com.hollingsworth.arsnouveau.api.source.ISourceCap;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;
import com.obbenor.omnipipes.block.entity.PipeBlockEntity;
import com.obbenor.omnipipes.block.entity.PipeFilter;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The Ars Nouveau source adapter. This class references Ars types directly,
 * so it must only be touched when the {@code ars_nouveau} mod is loaded.
 *
 * <p>Source is an {@link ISourceCap} (the source capability), not an energy
 * capability. Moves use {@code extractSource(n)} + {@code receiveSource(n)},
 * simulated first and then committed.
 */
public final class ArsCompat {

    private ArsCompat() {
    }

    /** Texture used to draw the Ars source bar. */
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("ars_nouveau", "block/mana_still");

    /** The single shared filter key for source; matching ignores the samples. */
    private static final Object SOURCE = new Object();

    // ===== gating and scanning ================================================

    /** Whether a neighbour exposes the source capability. */
    public static boolean present(Level level, BlockPos pos, Direction side) {
        return level.getCapability(CapabilityRegistry.SOURCE_CAPABILITY, pos, side) != null;
    }

    /**
     * True only when the neighbour holds some source and the filter lets source through at all.
     */
    public static boolean hasSource(PipeBlockEntity pipe, Direction dir, PipeFilter filter) {
        ISourceCap source = pipe.neighbor(CapabilityRegistry.SOURCE_CAPABILITY, dir);
        return source != null && source.getSource() > 0 && allows(filter);
    }

    public static int pushSource(PipeBlockEntity pipe, Direction dir, List<PipeBlockEntity.Target> targets,
                                 int amount, PipeFilter extract, Map<PipeFilter.Entry, Integer> batches) {
        return PipeBlockEntity.push(pipe, dir, CapabilityRegistry.SOURCE_CAPABILITY, targets, amount,
                (from, to, n, t) -> moveSource(from, to, extract, t.filter(), n, batches));
    }

    /** Move as much source as possible from one jar to another, limited by the
     *  extract filter's batch amount and the insert filter's stock amount.
     *  Anything the target refuses after extraction is returned. */
    private static int moveSource(ISourceCap from, @Nullable ISourceCap to, PipeFilter extract, PipeFilter insert,
                                  int amount, Map<PipeFilter.Entry, Integer> batches) {
        // With one shared key, a filter either passes all source or none, so these checks cannot
        // depend on the jar's contents.
        if (to == null || !from.canExtract() || !to.canReceive() || !allows(extract) || !allows(insert)) return 0;

        // amount() is 0 for blacklists, so batch limits only apply on whitelists with a set
        // amount.
        PipeFilter.Entry batchEntry = amount(extract) > 0 ? match(extract) : null;
        // Remaining batch budget. For example, a batch of 100 with 60 already counted allows at
        // most 40.
        if (batchEntry != null) amount = Math.min(amount, amount(extract) - batches.getOrDefault(batchEntry, 0));
        // The insert amount is a stock level for the target jar. For example, stock 500 with 420
        // held allows at most 80. A jar at or above its stock gives a value of 0 or less.
        if (amount(insert) > 0) amount = Math.min(amount, amount(insert) - to.getSource());
        if (amount <= 0) return 0;

        // Simulating the extract and then the receive gives what both sides would accept before
        // anything changes.
        int fits = to.receiveSource(from.extractSource(amount, true), true);
        if (fits <= 0) return 0;
        int taken = from.extractSource(fits, false);
        int done = to.receiveSource(taken, false);
        // Whatever the target refuses after the real extract goes back to the source, so none is
        // lost.
        if (done < taken) from.receiveSource(taken - done, false);
        // Only source that actually arrived counts against the batch.
        if (batchEntry != null) batches.merge(batchEntry, done, Integer::sum);
        return done;
    }

    // ===== UI and key ========================================================

    public static boolean isSourceJar(ItemStack stack) {
        return stack.is(BlockRegistry.SOURCE_JAR.get().asItem())
                || stack.is(BlockRegistry.CREATIVE_SOURCE_JAR.get().asItem());
    }

    /** The filter key: the one shared token. */
    public static Object key() {
        return SOURCE;
    }

    // ===== filter plumbing ===================================================

    @Nullable
    private static PipeFilter.Entry match(PipeFilter filter) {
        // The sample test always passes, so any entry keyed on SOURCE matches.
        return filter.match(SOURCE, sample -> true);
    }

    private static boolean allows(PipeFilter filter) {
        // A whitelist allows only on a match, and a blacklist allows only when nothing matches.
        return (match(filter) != null) == filter.isWhitelist();
    }

    private static int amount(PipeFilter filter) {
        PipeFilter.Entry entry = filter.isWhitelist() ? match(filter) : null;
        return entry == null ? 0 : entry.amount();
    }
}
