/*
 * Menu laying out a PipeFilter's slots in one row; the three-argument form wraps a pipe's live
 * filter, and the two-argument form wraps a new empty one.
 */
package com.obbenor.omnipipes.screen;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.PipeFilter;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class PipeMenu extends AbstractContainerMenu {

    public PipeMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new PipeFilter());
    }

    public PipeMenu(int containerId, Inventory inventory, PipeFilter filter) {
        super(OmniPipes.PIPE_MENU.get(), containerId);
        // Slot i sits at x = 8 + 18i and y 18, so slot 8 is at x 152.
        for (int i = 0; i < PipeFilter.SIZE; i++) addSlot(new Slot(filter, i, 8 + i * 18, 18));
    }
}
