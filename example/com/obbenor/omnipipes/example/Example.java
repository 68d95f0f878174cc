package com.obbenor.omnipipes.example;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.*;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the game's part: loads the mod, lays two pipes with a tank, a heat body and a jar beside each. */
public final class Example {
    public static RegisterMenuScreensEvent start() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        new OmniPipes(bus);
        bus.post(new RegisterEvent());
        return bus.post(new RegisterMenuScreensEvent());
    }

    /** Places a pipe with the handlers above, north and south of it. */
    public static PipeBlockEntity pipe(Level level, BlockPos pos, Object... handlers) {
        level.setBlock(pos, OmniPipes.PIPE.get().defaultBlockState(), 3);
        for (int i = 0; i < handlers.length; i++) level.putHandler(pos.relative(Direction.values()[i + 1]), handlers[i]);
        return (PipeBlockEntity) level.getBlockEntity(pos);
    }

    public static void main(String[] args) {
        start();
        Level level = new Level();
        Chemical hydrogen = new Chemical("hydrogen", null, 0);
        BasicChemicalTank[] tanks = {new BasicChemicalTank(8000, new ChemicalStack(hydrogen, 4000),
                new ChemicalStack(new Chemical("oxygen", null, 0), 4000)), new BasicChemicalTank(8000, ChemicalStack.EMPTY, ChemicalStack.EMPTY)};
        BasicHeatCapacitor[] bodies = {new BasicHeatCapacitor(10, 400), new BasicHeatCapacitor(30, 300)};
        SourceStorage[] jars = {new SourceStorage(1000, 900), new SourceStorage(1000, 0)};
        PipeFilter out = pipe(level, new BlockPos(0, 64, 0), tanks[0], bodies[0], jars[0]).filter;
        PipeFilter in = pipe(level, new BlockPos(1, 64, 0), tanks[1], bodies[1], jars[1]).filter;
        out.extract = out.whitelist = in.whitelist = true;
        out.setItem(0, MekanismCompat.chemicalEntry(hydrogen));
        out.amounts[1] = 300;
        out.setItem(1, PipeFilter.contentsOf(new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem())));
        in.amounts[0] = 1500;
        in.setItem(0, MekanismCompat.chemicalEntry(hydrogen));
        in.setItem(1, out.getItem(1));
        System.out.println("Pipe 0 extracts hydrogen and a batch of 300 source a tick; pipe 1 stocks 1500 hydrogen:");
        for (int tick = 1; tick <= 2; tick++) {
            level.tickBlockEntities();
            for (int i = 0; i < 2; i++) {
                bodies[i].update();
                System.out.printf("tick %d, pipe %d: %d hydrogen, %d oxygen, %.0f K, %d source%n", tick, i, tanks[i].tanks()[0].getAmount(),
                        tanks[i].tanks()[1].getAmount(), bodies[i].getTotalTemperature(), jars[i].getSource());
            }
        }
    }
}
