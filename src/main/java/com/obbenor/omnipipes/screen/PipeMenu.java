package com.obbenor.omnipipes.screen;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.ars.ArsCompat;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** Buttons: 0 whitelist, 1 extract, then per filter slot one to raise and one to lower its amount. */
public class PipeMenu extends AbstractContainerMenu {

    public static final int STEP = 100;

    public final PipeFilter filter;

    public PipeMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new PipeFilter());
    }

    public PipeMenu(int containerId, Inventory inventory, PipeFilter filter) {
        super(OmniPipes.PIPE_MENU.get(), containerId);
        this.filter = filter;
        for (int i = 0; i < PipeFilter.SIZE; i++) addSlot(new Slot(filter, i, 8 + i * 18, 18));
    }

    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        if (slotId < 0 || slotId >= PipeFilter.SIZE) {
            super.clicked(slotId, button, clickType, player);
            return;
        }
        ItemStack held = getCarried();
        boolean contents = OmniPipes.MEKANISM && MekanismCompat.holdsChemical(held) || OmniPipes.ARS && ArsCompat.isSourceJar(held);
        filter.setItem(slotId, contents ? PipeFilter.contentsOf(held) : held.copyWithCount(1));
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id == 0) filter.whitelist = !filter.whitelist;
        if (id == 1) filter.extract = !filter.extract;
        if (id > 1 && id < 2 + 2 * PipeFilter.SIZE) {
            int slot = (id - 2) / 2;
            filter.amounts[slot] = Math.max(0, filter.amounts[slot] + (id % 2 == 0 ? STEP : -STEP));
            filter.setChanged();
        }
        return id >= 0 && id < 2 + 2 * PipeFilter.SIZE;
    }
}
