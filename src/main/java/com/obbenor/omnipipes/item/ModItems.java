/*
 * Item register holding the pipe's block item and the CONTENTS marker item, plus a list that names
 * CONTENTS alone.
 */
package com.obbenor.omnipipes.item;

import com.obbenor.omnipipes.OmniPipes;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    private ModItems() {
    }

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, OmniPipes.MODID);

    /**
     * The block holder is resolved only when items register, which comes after blocks.
     */
    public static final DeferredHolder<Item, BlockItem> PIPE = ITEMS.register("pipe", () -> new BlockItem(OmniPipes.PIPE.get()));
    /** A filter slot standing for what a container holds. */
    public static final DeferredHolder<Item, Item> CONTENTS = ITEMS.register("contents", Item::new);

    public static final List<DeferredHolder<Item, Item>> UNAVAILABLE = List.of(CONTENTS);
}
