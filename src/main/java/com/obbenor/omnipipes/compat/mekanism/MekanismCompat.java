package com.obbenor.omnipipes.compat.mekanism;

import com.mojang.datafixers.util.Function3;
import com.obbenor.omnipipes.block.entity.PipeBlockEntity;
import com.obbenor.omnipipes.block.entity.PipeFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import mekanism.api.Action;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.api.heat.IHeatHandler;
import mekanism.common.capabilities.Capabilities;
import mekanism.common.registries.MekanismBlocks;
import mekanism.common.util.ChemicalUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The Mekanism chemical and heat adapter. This class references Mekanism
 * types directly, so it must only be touched when {@code mekanism} is loaded.
 *
 * <ul>
 *   <li>Chemicals are a multi-tank capability like fluids. Every move is a
 *       SIMULATE followed by an EXECUTE, with any refused rest returned.</li>
 *   <li>Heat flows from hot to cold and stops at equality. The amount moved is
 *       {@code q = (T_from - T_to) · C_from · C_to / (C_from + C_to)}, which
 *       brings both temperatures to {@code (E_from+E_to)/(C_from+C_to)}.</li>
 * </ul>
 */
public final class MekanismCompat {

    private MekanismCompat() {
    }

    // ===== gating and scanning ================================================

    /** Whether a neighbour exposes a chemical handler <em>or</em> a heat handler. */
    public static boolean present(Level level, BlockPos pos, Direction side) {
        // Either capability is enough for a connection.
        return level.getCapability(Capabilities.CHEMICAL.block(), pos, side) != null
                || level.getCapability(Capabilities.HEAT, pos, side) != null;
    }

    public static boolean hasChemical(PipeBlockEntity pipe, Direction dir, PipeFilter filter) {
        IChemicalHandler handler = pipe.neighbor(Capabilities.CHEMICAL.block(), dir);
        if (handler == null) return false;
        // True at the first non-empty tank the filter allows.
        for (int i = 0; i < handler.getChemicalTanks(); i++) {
            ChemicalStack held = handler.getChemicalInTank(i);
            if (!held.isEmpty() && allows(filter, held)) return true;
        }
        return false;
    }

    public static int pushChemicals(PipeBlockEntity pipe, Direction dir, List<PipeBlockEntity.Target> targets,
                                    int amount, PipeFilter extract, Map<PipeFilter.Entry, Integer> batches) {
        return PipeBlockEntity.push(pipe, dir, Capabilities.CHEMICAL.block(), targets, amount,
                (from, to, n, t) -> moveChemicals(from, to, extract, t.filter(), n, batches));
    }

    /** Move up to {@code amount} chemical from any of {@code from}'s tanks into
     *  {@code to}. Each tank is simulated first, then executed, so whitelist
     *  batch and stock amounts count exactly. */
    private static int moveChemicals(IChemicalHandler from, @Nullable IChemicalHandler to,
                                     PipeFilter extract, PipeFilter insert, int amount,
                                     Map<PipeFilter.Entry, Integer> batches) {
        if (to == null) return 0;
        int moved = 0;
        // Target contents per stock entry are counted once per call and then raised by what this
        // call moves, so later tanks respect the same stock.
        Map<PipeFilter.Entry, Integer> stocked = new HashMap<>();
        // Stops as soon as the requested amount is reached.
        for (int tank = 0; tank < from.getChemicalTanks() && moved < amount; tank++) {
            ChemicalStack chemical = from.getChemicalInTank(tank);
            if (chemical.isEmpty() || !allows(extract, chemical) || !allows(insert, chemical)) continue;

            // This is a long because chemical amounts are longs. It is never above the int amount
            // still owed.
            long limit = amount - moved;
            int batch = amount(extract, chemical);
            PipeFilter.Entry batchEntry = batch > 0 ? match(extract, chemical) : null;
            // For example, a batch of 200 with 150 already counted allows at most 50 more from
            // this tank.
            if (batchEntry != null) limit = Math.min(limit, batch - batches.getOrDefault(batchEntry, 0));
            int stock = amount(insert, chemical);
            PipeFilter.Entry stockEntry = stock > 0 ? match(insert, chemical) : null;
            if (stockEntry != null) {
                // For example, stock 1000 with 700 already in the target allows at most 300.
                limit = Math.min(limit, stock - stocked.computeIfAbsent(stockEntry,
                        e -> count(to, e, insert)));
            }
            // Skips the tank when the batch is spent or the target is already stocked.
            if (limit <= 0) continue;

            ChemicalStack offered = from.extractChemical(tank, limit, Action.SIMULATE);
            if (offered.isEmpty()) continue;
            // fits is the offered amount minus what the target would refuse.
            long fits = offered.getAmount() - to.insertChemical(offered, Action.SIMULATE).getAmount();
            if (fits <= 0) continue;

            ChemicalStack taken = from.extractChemical(tank, fits, Action.EXECUTE);
            ChemicalStack left = to.insertChemical(taken, Action.EXECUTE);
            // Any refused rest goes back into the tank it came from.
            if (!left.isEmpty()) from.insertChemical(tank, left, Action.EXECUTE);
            // done is bounded by limit, which never exceeds amount - moved, so the int cast holds.
            int done = (int) (taken.getAmount() - left.getAmount());
            if (batchEntry != null) batches.merge(batchEntry, done, Integer::sum);
            if (stockEntry != null) stocked.merge(stockEntry, done, Integer::sum);
            moved += done;
        }
        return moved;
    }

    /** How much chemical matching the given entry the handler holds, capped
     *  at {@code Integer.MAX_VALUE}. */
    private static int count(IChemicalHandler handler, PipeFilter.Entry entry, PipeFilter filter) {
        long total = 0;
        for (int i = 0; i < handler.getChemicalTanks(); i++) {
            ChemicalStack held = handler.getChemicalInTank(i);
            // Only tanks matching this exact entry count toward its stock.
            if (!held.isEmpty() && match(filter, held) == entry) total += held.getAmount();
        }
        // Totals across tanks can exceed an int, so the sum is capped.
        return (int) Math.min(total, Integer.MAX_VALUE);
    }

    // ===== heat ==============================================================

    /** Balance heat between the pipe's source neighbour and each target: heat
     *  moves from hotter to colder, toward the common temperature of the two. */
    public static void moveHeat(PipeBlockEntity pipe, Direction dir, List<PipeBlockEntity.Target> targets) {
        IHeatHandler from = pipe.neighbor(Capabilities.HEAT, dir);
        if (from == null) return;
        Level level = pipe.getLevel();
        // pending only holds heat for the current tick and dimension, and the first call in a new
        // one starts it afresh.
        if (level.dimension() != pendingLevel || level.getGameTime() != pendingTick) {
            pending.clear();
            pendingLevel = level.dimension();
            pendingTick = level.getGameTime();
        }
        BlockPos src = pipe.getBlockPos().relative(dir);
        double capacity = from.getTotalHeatCapacity();
        // A zero capacity would divide by zero in temperature().
        if (capacity <= 0) return;

        for (PipeBlockEntity.Target t : targets) {
            if (t.pos().equals(src)) continue; // skip the source itself
            IHeatHandler to = t.pipe().neighbor(Capabilities.HEAT, t.dir());
            if (to == null) continue;
            double toCapacity = to.getTotalHeatCapacity();
            if (toCapacity <= 0) continue;

            // Reported temperatures plus the heat already moved this tick.
            double difference = temperature(src, from, capacity) - temperature(t.pos(), to, toCapacity);
            // Heat only flows from hot to cold. A source that is colder or equal sends nothing.
            if (difference <= 1.0E-6F) continue;
            // For example, source at 400 with capacity 10 and target at 300 with capacity 30 gives
            // 100·10·30/40 = 750. The source drops 75 to 325, and the target rises 25 to 325.
            double heat = difference * capacity * toCapacity / (capacity + toCapacity);
            give(src, from, -heat);
            give(t.pos(), to, heat);
        }
    }

    /** Heat handed out this tick per endpoint, added on top of the temperature
     *  the handlers report; cleared when the tick or dimension changes. */
    private static final Map<BlockPos, Double> pending = new HashMap<>();
    private static @Nullable ResourceKey<Level> pendingLevel;
    private static long pendingTick = -1;

    private static double temperature(BlockPos pos, IHeatHandler handler, double capacity) {
        // Dividing pending heat by capacity turns it into a temperature change.
        return handler.getTotalTemperature() + pending.getOrDefault(pos, 0.0) / capacity;
    }

    private static void give(BlockPos pos, IHeatHandler handler, double heat) {
        // Heat is applied at once and also recorded, so the next reading in this tick includes it.
        handler.handleHeat(heat);
        pending.merge(pos, heat, Double::sum);
    }

    // ===== held chemicals, UI, and filter plumbing ===========================

    /** Passes the chemical an item holds, and its stack, to {@code add}, if it holds one. */
    public static void addHeld(ItemStack stack, BiConsumer<Object, Object> add) {
        ChemicalStack held = held(stack);
        // The key is the chemical, and the value its stack.
        if (!held.isEmpty()) add.accept(held.getChemical(), held);
    }

    public static boolean holdsChemical(ItemStack stack) {
        return !held(stack).isEmpty();
    }

    /** Filter stack for a chemical or chemical stack: the contents of a filled
     *  basic chemical tank. EMPTY when the value is not a chemical. */
    public static ItemStack chemicalEntry(Object value) {
        // Only a ChemicalStack or a Chemical gives a holder. Any other value yields EMPTY.
        Holder<Chemical> chemical = value instanceof ChemicalStack stack ? stack.getChemicalHolder()
                : value instanceof Chemical c ? c.getAsHolder() : null;
        return chemical == null ? ItemStack.EMPTY
                : PipeFilter.contentsOf(ChemicalUtil.getFilledVariant(
                        new ItemStack(MekanismBlocks.BASIC_CHEMICAL_TANK), chemical));
    }

    /** Name, icon and tint of the held chemical, passed to {@code look}. Null
     *  when the stack holds nothing. */
    @Nullable
    public static <T> T heldLook(ItemStack stack, Function3<Component, ResourceLocation, Integer, T> look) {
        ChemicalStack held = held(stack);
        return held.isEmpty() ? null : look.apply(held.getTextComponent(), held.getChemical().getIcon(),
                held.getChemicalTint());
    }

    /** The first non-empty chemical in the stack's tanks, or EMPTY. */
    private static ChemicalStack held(ItemStack stack) {
        IChemicalHandler handler = stack.getCapability(Capabilities.CHEMICAL.item());
        if (handler == null) return ChemicalStack.EMPTY;
        for (int i = 0; i < handler.getChemicalTanks(); i++) {
            // Only the first non-empty tank is reported, and later tanks are ignored.
            if (!handler.getChemicalInTank(i).isEmpty()) return handler.getChemicalInTank(i);
        }
        return ChemicalStack.EMPTY;
    }

    @Nullable
    private static PipeFilter.Entry match(PipeFilter filter, ChemicalStack chemical) {
        // Entries are keyed by chemical, and a sample matches when it holds the same chemical.
        return filter.match(chemical.getChemical(), sample ->
                sample instanceof ChemicalStack c && ChemicalStack.isSameChemical(c, chemical));
    }

    private static boolean allows(PipeFilter filter, ChemicalStack chemical) {
        // A whitelist allows only on a match, and a blacklist allows only when nothing matches.
        return (match(filter, chemical) != null) == filter.isWhitelist();
    }

    private static int amount(PipeFilter filter, ChemicalStack chemical) {
        // Amounts only apply on whitelists. A blacklist always gives 0.
        PipeFilter.Entry entry = filter.isWhitelist() ? match(filter, chemical) : null;
        return entry == null ? 0 : entry.amount();
    }
}
