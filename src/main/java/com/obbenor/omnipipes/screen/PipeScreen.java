package com.obbenor.omnipipes.screen;

import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.ars.ArsCompat;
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
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth + 22, imageHeight);
        for (Slot slot : filterSlots()) {
            int x = leftPos + slot.x, y = topPos + slot.y, amount = menu.filter.amounts[slot.index];
            ItemStack inner = PipeFilter.innerOf(slot.getItem());
            if (OmniPipes.MEKANISM && MekanismCompat.holdsChemical(inner)) {
                MekanismCompat.heldLook(inner, (name, icon, tint) -> {
                    graphics.setColor((tint >> 16 & 255) / 255F, (tint >> 8 & 255) / 255F, (tint & 255) / 255F, 1);
                    graphics.blit(icon, x, y, 0, 0, 16, 16);
                    graphics.setColor(1, 1, 1, 1);
                    return null;
                });
            } else if (OmniPipes.ARS && ArsCompat.isSourceJar(inner)) {
                graphics.blit(ArsCompat.TEXTURE, x, y, 0, 0, 16, 16);
            } else {
                graphics.renderItem(slot.getItem(), x, y);
            }
            if (amount > 0) graphics.drawString(font, String.valueOf(amount), x, y + 9, 0xFFFFFF);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (int i = 0; i < 2; i++) {
            if (toggle(i).contains((int) mouseX, (int) mouseY)) return press(i);
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        for (Slot slot : filterSlots()) {
            if (slotArea(slot).contains((int) mouseX, (int) mouseY)) return press(2 + 2 * slot.index + (scrollY > 0 ? 0 : 1));
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    private boolean press(int button) {
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, button);
        return true;
    }

    private Rect2i toggle(int button) {
        return new Rect2i(leftPos + imageWidth + 2, topPos + 2 + button * 20, 18, 18);
    }

    public List<Rect2i> extraAreas() {
        return List.of(new Rect2i(leftPos + imageWidth, topPos, 22, 42));
    }

    public List<Slot> filterSlots() {
        return menu.slots.subList(0, PipeFilter.SIZE);
    }

    public Rect2i slotArea(Slot slot) {
        return new Rect2i(leftPos + slot.x, topPos + slot.y, 16, 16);
    }

    public void dropIntoFilter(Slot slot, ItemStack stack) {
        if (!stack.isEmpty()) slot.set(stack);
    }

    public static ItemStack bucketOf(Fluid fluid) {
        return PipeFilter.contentsOf(new ItemStack(fluid.getBucket()));
    }

    public static ItemStack chemicalOf(Object key) {
        return OmniPipes.MEKANISM ? MekanismCompat.chemicalEntry(key) : ItemStack.EMPTY;
    }
}
