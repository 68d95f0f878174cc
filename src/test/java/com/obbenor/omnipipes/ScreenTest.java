package com.obbenor.omnipipes;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.emi.ModEmiPlugin;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.example.Example;
import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.screen.*;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.Bounds;
import java.util.*;
import mekanism.api.chemical.*;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import org.junit.jupiter.api.Test;

class ScreenTest {
    static final Chemical H = new Chemical("hydrogen", ResourceLocation.fromNamespaceAndPath("mekanism", "h"), 0xFF8000);
    final Player player = new Player();
    final Level level = new Level();
    final BasicChemicalTank target = new BasicChemicalTank(9000, ChemicalStack.EMPTY);
    final PipeScreen screen;
    final PipeMenu menu;
    final Item item = new Item();

    ScreenTest() {
        var screens = Example.start();
        Example.pipe(level, new BlockPos(1, 0, 0), target);
        Example.pipe(level, new BlockPos(0, 0, 0), new BasicChemicalTank(9000, new ChemicalStack(H, 5000)));
        screen = Example.open(screens, level, new BlockPos(0, 0, 0), player);
        menu = (PipeMenu) player.containerMenu;
    }

    ItemStack click(int slot, ItemStack held) {
        menu.setCarried(held);
        menu.clicked(slot, 0, ClickType.PICKUP, player);
        assertSame(held, menu.getCarried());
        return menu.filter.getItem(slot);
    }

    void scroll(int slot, double by) {
        Rect2i area = screen.slotArea(menu.slots.get(slot));
        screen.mouseScrolled(area.getX() + 8, area.getY() + 8, 0, by);
    }

    @Test
    void clickingAFilterSlotSetsWhatItDraws() {
        click(0, PipeFilter.innerOf(MekanismCompat.chemicalEntry(H)));
        click(1, new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem()));
        assertTrue(click(2, new ItemStack(item)).is(item));
        scroll(2, 1);
        assertEquals(List.of("tint 1.0 0.5019608 0.0", "8: h", "tint 1.0 1.0 1.0", "26: block/mana_still", "44: an item",
                "44: amount 100"), Example.draw(screen));
        assertTrue(click(2, ItemStack.EMPTY).isEmpty());
    }

    @Test
    void togglesAndScrollingSetTheNextTick() {
        Rect2i panel = screen.extraAreas().getFirst();
        screen.mouseClicked(panel.getX() + 9, panel.getY() + 9, 0);
        screen.mouseClicked(panel.getX() + 9, panel.getY() + 29, 0);
        click(0, PipeFilter.innerOf(MekanismCompat.chemicalEntry(H)));
        for (double by : new double[] {1, 1, 1, -1}) scroll(0, by);
        level.tickBlockEntities();
        assertEquals(200, target.tanks()[0].getAmount(), "an extracting whitelist with a batch of 200");
        for (int i = 0; i < 3; i++) scroll(0, -1);
        assertEquals(0, menu.filter.amounts[0]);
        assertFalse(menu.clickMenuButton(player, 2 + 2 * PipeFilter.SIZE));
    }

    @Test
    void emiHidesExcludesAndDrops() {
        EmiRegistry emi = new EmiRegistry();
        new ModEmiPlugin().register(emi);
        assertEquals(ModItems.CONTENTS.get(), emi.removed.getFirst().getKey());
        List<Bounds> excluded = new ArrayList<>();
        emi.exclusionAreas(screen, excluded::add);
        Rect2i panel = screen.extraAreas().getFirst();
        assertEquals(List.of(new Bounds(panel.getX(), panel.getY(), panel.getWidth(), panel.getHeight())), excluded);
        Item bucket = new Item();
        List<EmiIngredient> drops = List.of(EmiStack.of(item), EmiStack.of(new Fluid(bucket)), new EmiStack(H, ItemStack.EMPTY),
                EmiIngredient.of(List.of(EmiStack.of(item), EmiStack.of(bucket))));
        for (int i = 0; i < 4; i++) emi.drop(screen, drops.get(i), 8 + 18 * i, 18);
        assertTrue(menu.filter.getItem(0).is(item));
        assertTrue(PipeFilter.innerOf(menu.filter.getItem(1)).is(bucket));
        assertTrue(MekanismCompat.holdsChemical(PipeFilter.innerOf(menu.filter.getItem(2))));
        assertTrue(menu.filter.getItem(3).isEmpty(), "a tag is not one stack");
        assertFalse(emi.drop(screen, drops.get(0), 0, 0));
    }
}
