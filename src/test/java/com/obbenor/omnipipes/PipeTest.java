package com.obbenor.omnipipes;

import static com.obbenor.omnipipes.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.emi.ModEmiPlugin;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.screen.*;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.Bounds;
import java.util.*;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import org.junit.jupiter.api.Test;

/** Each job as the game runs it: the mod loaded, pipes placed, the level ticked, the screen opened by the block. */
class PipeTest {
    static final Chemical H = new Chemical("hydrogen", ResourceLocation.fromNamespaceAndPath("mekanism", "h"), 0xFF8000);
    static final Chemical O = new Chemical("oxygen", null, 0);
    final RegisterMenuScreensEvent screens = start();
    final Level level = new Level();
    final BlockPos from = new BlockPos(0, 0, 0), to = new BlockPos(2, 0, 0);
    final Player player = new Player();
    final Item item = new Item();

    PipeTest() {
        pipe(level, new BlockPos(1, 0, 0));
    }

    void tick(PipeFilter filter, boolean whitelist, ItemStack entry, int amount) {
        filter.whitelist = whitelist;
        filter.amounts[0] = amount;
        filter.setItem(0, entry);
        level.tickBlockEntities();
    }

    ItemStack click(PipeMenu menu, int slot, ItemStack held) {
        menu.setCarried(held);
        menu.clicked(slot, 0, ClickType.PICKUP, player);
        assertSame(held, menu.getCarried());
        return menu.filter.getItem(slot);
    }

    @Test
    void chemicalsFollowTheFilter() {
        BasicChemicalTank source = new BasicChemicalTank(9000, new ChemicalStack(H, 5000), new ChemicalStack(O, 5000));
        BasicChemicalTank target = new BasicChemicalTank(9000, ChemicalStack.EMPTY, ChemicalStack.EMPTY);
        PipeFilter out = pipe(level, from, source).filter, in = pipe(level, to, target).filter;
        level.tickBlockEntities();
        assertTrue(target.tanks()[0].isEmpty(), "an inserting pipe does not pull");
        out.extract = true;
        tick(out, false, MekanismCompat.chemicalEntry(H), 0);
        assertEquals(new ChemicalStack(O, 1000), target.tanks()[0], "the blacklist stops hydrogen");
        tick(out, true, MekanismCompat.chemicalEntry(H), 300);
        assertEquals(new ChemicalStack(H, 300), target.tanks()[1], "a whitelist batch of 300");
        tick(in, true, MekanismCompat.chemicalEntry(H), 500);
        tick(in, true, MekanismCompat.chemicalEntry(H), 500);
        assertEquals(new ChemicalStack(H, 500), target.tanks()[1], "a stock of 500");
    }

    @Test
    void heatBalancesFromHotToCold() {
        BasicHeatCapacitor hot = new BasicHeatCapacitor(10, 400), cold = new BasicHeatCapacitor(30, 300);
        pipe(level, from, null, hot).filter.extract = true;
        pipe(level, to, null, cold);
        for (int i = 0; i < 2; i++) {
            level.tickBlockEntities();
            hot.update();
            cold.update();
            assertEquals(325, hot.getTotalTemperature(), 1e-9);
            assertEquals(325, cold.getTotalTemperature(), 1e-9, "nothing flows from a colder or equal source");
        }
    }

    @Test
    void sourceFollowsTheFilterAndAMissingModIsNotTouched() {
        SourceStorage target = new SourceStorage(5000, 0);
        BasicChemicalTank source = new BasicChemicalTank(9000, new ChemicalStack(O, 5000));
        PipeFilter out = pipe(level, from, source, null, new SourceStorage(5000, 5000)).filter;
        PipeFilter in = pipe(level, to, new BasicChemicalTank(9000, ChemicalStack.EMPTY), null, target).filter;
        ItemStack jar = PipeFilter.contentsOf(new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem()));
        out.extract = true;
        OmniPipes.MEKANISM = false;
        try {
            tick(out, false, jar, 0);
        } finally {
            OmniPipes.MEKANISM = true;
        }
        assertEquals(0, target.getSource(), "the blacklist stops source");
        assertEquals(5000, source.tanks()[0].getAmount(), "without Mekanism no chemical moves");
        tick(out, true, jar, 300);
        tick(in, true, jar, 500);
        assertEquals(500, target.getSource(), "a batch of 300, then a stock of 500");
    }

    @Test
    void theScreenSetsTheFilterAndDrawsIt() {
        BasicChemicalTank target = new BasicChemicalTank(9000, ChemicalStack.EMPTY);
        pipe(level, to, target);
        pipe(level, from, new BasicChemicalTank(9000, new ChemicalStack(H, 5000)));
        PipeScreen screen = open(screens, level, from, player);
        PipeMenu menu = (PipeMenu) player.containerMenu;
        Rect2i panel = screen.extraAreas().getFirst(), slot = screen.slotArea(menu.slots.getFirst());
        screen.mouseClicked(panel.getX() + 9, panel.getY() + 9, 0);
        screen.mouseClicked(panel.getX() + 9, panel.getY() + 29, 0);
        click(menu, 0, PipeFilter.innerOf(MekanismCompat.chemicalEntry(H)));
        for (double by : new double[] {1, 1, 1, -1}) screen.mouseScrolled(slot.getX() + 8, slot.getY() + 8, 0, by);
        level.tickBlockEntities();
        assertEquals(200, target.tanks()[0].getAmount(), "an extracting whitelist with a batch of 200");
        for (int i = 0; i < 3; i++) screen.mouseScrolled(slot.getX(), slot.getY(), 0, -1);
        assertEquals(0, menu.filter.amounts[0]);
        assertFalse(menu.clickMenuButton(player, 2 + 2 * PipeFilter.SIZE));

        click(menu, 1, new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem()));
        assertTrue(click(menu, 2, new ItemStack(item)).is(item));
        menu.clickMenuButton(player, 6);
        assertEquals(List.of("tint 1.0 0.5019608 0.0", "8: h", "tint 1.0 1.0 1.0", "26: block/mana_still", "44: an item",
                "44: amount 100"), draw(screen));
        assertTrue(click(menu, 2, ItemStack.EMPTY).isEmpty());
    }

    @Test
    void emiHidesExcludesAndDrops() {
        PipeScreen screen = open(screens, level, new BlockPos(1, 0, 0), player);
        PipeFilter filter = ((PipeMenu) player.containerMenu).filter;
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
        assertTrue(filter.getItem(0).is(item));
        assertTrue(PipeFilter.innerOf(filter.getItem(1)).is(bucket));
        assertTrue(MekanismCompat.holdsChemical(PipeFilter.innerOf(filter.getItem(2))));
        assertTrue(filter.getItem(3).isEmpty(), "a tag is not one stack");
        assertFalse(emi.drop(screen, drops.get(0), 0, 0));
    }
}
