package com.obbenor.omnipipes;

import static com.obbenor.omnipipes.example.Example.pipe;
import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.example.Example;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class PipeTest {
    static final Chemical H = new Chemical("hydrogen", null, 0), O = new Chemical("oxygen", null, 0);
    final Level level = new Level();
    final BlockPos from = new BlockPos(0, 0, 0), to = new BlockPos(2, 0, 0);

    PipeTest() {
        Example.start();
        pipe(level, new BlockPos(1, 0, 0));
    }

    void tick(PipeFilter filter, boolean whitelist, ItemStack entry, int amount) {
        filter.whitelist = whitelist;
        filter.amounts[0] = amount;
        filter.setItem(0, entry);
        level.tickBlockEntities();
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
    void sourceFollowsTheFilter() {
        SourceStorage source = new SourceStorage(5000, 5000), target = new SourceStorage(5000, 0);
        PipeFilter out = pipe(level, from, null, null, source).filter, in = pipe(level, to, null, null, target).filter;
        ItemStack jar = PipeFilter.contentsOf(new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem()));
        out.extract = true;
        tick(out, false, jar, 0);
        assertEquals(0, target.getSource(), "the blacklist stops source");
        tick(out, true, jar, 300);
        tick(in, true, jar, 500);
        assertEquals(500, target.getSource(), "a batch of 300, then a stock of 500");
    }

    @Test
    void aMissingModIsNotTouched() {
        SourceStorage target = new SourceStorage(5000, 0);
        BasicChemicalTank source = new BasicChemicalTank(9000, new ChemicalStack(O, 5000));
        pipe(level, from, source, null, new SourceStorage(5000, 5000)).filter.extract = true;
        pipe(level, to, new BasicChemicalTank(9000, ChemicalStack.EMPTY), null, target);
        OmniPipes.MEKANISM = false;
        try {
            level.tickBlockEntities();
        } finally {
            OmniPipes.MEKANISM = true;
        }
        assertEquals(5000, source.tanks()[0].getAmount());
        assertEquals(1000, target.getSource());
    }
}
