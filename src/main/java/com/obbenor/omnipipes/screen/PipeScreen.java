/*
 * Client screen for the pipe menu that also gives EMI what it needs: the side panel to keep clear,
 * the filter slots with their screen areas, a way to drop a stack into a slot, and builders that
 * turn a fluid or a chemical into a CONTENTS filter stack.
 */
package com.obbenor.omnipipes.screen;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

public class PipeScreen extends AbstractContainerScreen<PipeMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(OmniPipes.MODID, "textures/gui/pipe.png");

    public PipeScreen(PipeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Drawn 22 pixels wider than the image so that it includes the side panel that extraAreas
        // reports.
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth + 22, imageHeight);
    }

    public List<Rect2i> extraAreas() {
        // With leftPos 0 this gives x 176, width 22 and height 42, as the test prints.
        return List.of(new Rect2i(leftPos + imageWidth, topPos, 22, 42));
    }

    public List<Slot> filterSlots() {
        // The menu adds only filter slots, so all of its slots are filter slots.
        return menu.slots;
    }

    public Rect2i slotArea(Slot slot) {
        return new Rect2i(leftPos + slot.x, topPos + slot.y, 16, 16);
    }

    public void dropIntoFilter(Slot slot, ItemStack stack) {
        // An empty stack leaves the slot as it is; Slot.set hands the stack to the filter
        // container, which rebuilds its entries.
        if (!stack.isEmpty()) slot.set(stack);
    }

    public static ItemStack bucketOf(Fluid fluid) {
        return PipeFilter.contentsOf(new ItemStack(fluid.getBucket()));
    }

    public static ItemStack chemicalOf(Object key) {
        // Without Mekanism this is EMPTY, which dropIntoFilter ignores.
        return OmniPipes.MEKANISM ? MekanismCompat.chemicalEntry(key) : ItemStack.EMPTY;
    }
}
