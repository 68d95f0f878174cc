package com.obbenor.omnipipes;

import static com.obbenor.omnipipes.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.block.entity.PipeFilter;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.screen.*;
import java.io.*;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import org.junit.jupiter.api.Test;

class PipeTest {
    static final Chemical HYDROGEN = new Chemical("hydrogen", null, 0);
    final RegisterMenuScreensEvent screens = start();
    final Level level = new Level();
    final BlockPos from = new BlockPos(0, 0, 0), to = new BlockPos(2, 0, 0);
    final SourceStorage jar = new SourceStorage(5000, 0);
    final BasicChemicalTank target = new BasicChemicalTank(9000, ChemicalStack.EMPTY);

    PipeTest() {
        pipe(level, new BlockPos(1, 0, 0));
        pipe(level, to, target, null, jar);
    }

    @Test
    void theModStartsAndItsExampleMovesWhatTheFiltersPassAndBalancesHeat() {
        assertSame(ModItems.PIPE.get(), OmniPipes.PIPE.get().asItem());
        assertInstanceOf(PipeScreen.class, screens.screens.get(OmniPipes.PIPE_MENU.get()).apply(new PipeMenu(1, new Inventory()), null, null));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        main(null);
        System.setOut(out);
        assertTrue(printed.toString().endsWith("""
                tick 1, pipe 0: 3000 hydrogen, 4000 oxygen, 325 K, 600 source
                tick 1, pipe 1: 1000 hydrogen, 0 oxygen, 325 K, 300 source
                tick 2, pipe 0: 2500 hydrogen, 4000 oxygen, 325 K, 300 source
                tick 2, pipe 1: 1500 hydrogen, 0 oxygen, 325 K, 600 source
                """), printed.toString());
    }

    @Test
    void aBlacklistStopsItsEntriesAndNothingFlowsFromAColderBodyOrThroughAMissingMod() {
        Chemical oxygen = new Chemical("oxygen", null, 0);
        BasicChemicalTank source = new BasicChemicalTank(9000, new ChemicalStack(oxygen, 5000), new ChemicalStack(HYDROGEN, 5000));
        BasicHeatCapacitor hot = new BasicHeatCapacitor(10, 400);
        PipeFilter filter = pipe(level, from, source, new BasicHeatCapacitor(10, 300), new SourceStorage(5000, 5000)).filter;
        filter.extract = true;
        filter.setItem(0, MekanismCompat.chemicalEntry(oxygen));
        level.putHandler(new BlockPos(2, 0, -1), hot);
        OmniPipes.MEKANISM = false;
        try {
            level.tickBlockEntities();
        } finally {
            OmniPipes.MEKANISM = true;
        }
        assertEquals(5000, source.tanks()[1].getAmount());
        assertEquals(1000, jar.getSource());
        level.tickBlockEntities();
        hot.update();
        assertEquals(new ChemicalStack(HYDROGEN, 1000), target.tanks()[0]);
        assertEquals(5000, source.tanks()[0].getAmount());
        assertEquals(400, hot.getTotalTemperature());
    }
}
