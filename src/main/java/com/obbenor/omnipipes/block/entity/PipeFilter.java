/*
 * Nine-slot filter container whose slots hold CONTENTS items, each wrapping one sample stack.
 * Every slot change rebuilds a list of entries that pair a compat key and sample with that slot's
 * amount, and match searches that list. The whitelist and extract flags are plain fields that
 * other code reads.
 */
package com.obbenor.omnipipes.block.entity;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.compat.ars.ArsCompat;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.jetbrains.annotations.Nullable;

/** Entries are rebuilt on each change and kept: {@link #match} gives the same instances. */
public class PipeFilter extends SimpleContainer {

    public static final int SIZE = 9;

    public boolean whitelist, extract;
    /**
     * Read only during a rebuild, so a change here takes effect at the next slot change.
     */
    public final int[] amounts = new int[SIZE];
    private List<Entry> entries = List.of();

    public record Entry(Object key, Object sample, int amount) {
    }

    public PipeFilter() {
        super(SIZE);
    }

    @Override
    public void setChanged() {
        List<Entry> built = new ArrayList<>();
        for (int i = 0; i < SIZE; i++) {
            int amount = amounts[i];
            // Slots that do not hold CONTENTS, empty ones included, yield an empty inner stack.
            ItemStack inner = getItem(i).is(ModItems.CONTENTS.get()) ? getItem(i).get(DataComponents.CONTAINER).copyOne() : ItemStack.EMPTY;
            // One slot may add several entries, and all of them share the slot's amount.
            if (OmniPipes.MEKANISM) MekanismCompat.addHeld(inner, (key, sample) -> built.add(new Entry(key, sample, amount)));
            if (OmniPipes.ARS && ArsCompat.isSourceJar(inner)) built.add(new Entry(ArsCompat.key(), inner, amount));
        }
        // The list is replaced rather than edited, so a caller iterating the old list is
        // unaffected.
        entries = built;
    }

    @Nullable
    public Entry match(Object key, Predicate<Object> sampleTest) {
        for (Entry entry : entries) {
            if (entry.key().equals(key) && sampleTest.test(entry.sample())) return entry;
        }
        return null;
    }

    public boolean isWhitelist() {
        return whitelist;
    }

    /**
     * Wraps a single copy, so a stack of 16 jars yields contents holding one jar; an empty stack
     * gives EMPTY.
     */
    public static ItemStack contentsOf(ItemStack stack) {
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack contents = new ItemStack(ModItems.CONTENTS.get());
        contents.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(stack.copyWithCount(1))));
        return contents;
    }
}
