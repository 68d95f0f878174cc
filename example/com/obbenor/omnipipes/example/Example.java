/*
 * Drives the pipe mod end to end without a running game. It registers everything on a bus and
 * builds two neighbouring pipes, each surrounded by a chemical tank, a heat body and a source jar,
 * then sets their filters. It then opens the receiving pipe's menu, runs the EMI plugin, drops
 * three ingredients onto its slots, ticks twice and prints every handler's state. The pipe at x 0
 * extracts and the one at x 1 receives, so everything printed flows from pipe 0's handlers into
 * pipe 1's.
 */
package com.obbenor.omnipipes.example;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.*;
import com.obbenor.omnipipes.compat.emi.ModEmiPlugin;
import com.obbenor.omnipipes.compat.mekanism.MekanismCompat;
import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.screen.PipeScreen;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.*;
import java.util.*;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the game's and EMI's part. */
public final class Example {
    /**
     * Places a pipe and puts handler i on side Direction.values()[i + 1], so three handlers sit
     * UP, NORTH and SOUTH and DOWN stays free; the cast fails unless placing the block left a
     * PipeBlockEntity at pos.
     */
    static PipeBlockEntity pipe(Level level, BlockPos pos, Object... handlers) {
        level.setBlock(pos, OmniPipes.PIPE.get().defaultBlockState(), 3);
        for (int i = 0; i < handlers.length; i++) level.putHandler(pos.relative(Direction.values()[i + 1]), handlers[i]);
        return (PipeBlockEntity) level.getBlockEntity(pos);
    }

    public static void main(String[] args) {
        // Picks Log4j's simple logger context before any mod class loads, so no logging
        // configuration file is needed.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        var bus = BusBuilder.builder().build();
        new OmniPipes(bus);
        // Posting RegisterEvent fills the deferred holders, which PIPE.get() inside pipe() needs.
        bus.post(new RegisterEvent());
        // The posted event is kept because its screens map holds the factory that OmniPipes
        // registered for PIPE_MENU.
        var screens = bus.post(new RegisterMenuScreensEvent());
        var level = new Level();
        var hydrogen = new Chemical("hydrogen", null, 0);
        BasicChemicalTank[] tanks = {new BasicChemicalTank(8000, new ChemicalStack(hydrogen, 4000),
                new ChemicalStack(new Chemical("oxygen", null, 0), 4000)), new BasicChemicalTank(8000, ChemicalStack.EMPTY, ChemicalStack.EMPTY)};
        // The capacity-weighted equilibrium is (10·400 + 30·300) / 40 = 325 K, the temperature
        // both bodies print.
        BasicHeatCapacitor[] bodies = {new BasicHeatCapacitor(10, 400), new BasicHeatCapacitor(30, 300)};
        SourceStorage[] jars = {new SourceStorage(1000, 900), new SourceStorage(1000, 0)};
        var out = pipe(level, new BlockPos(0, 64, 0), tanks[0], bodies[0], jars[0]).filter;
        var inPos = new BlockPos(1, 64, 0);
        var in = pipe(level, inPos, tanks[1], bodies[1], jars[1]).filter;
        // Only out extracts and in stays a receiver, so the walk turns in's handlers into targets
        // and out's into sources.
        out.extract = out.whitelist = in.whitelist = true;
        out.setItem(0, MekanismCompat.chemicalEntry(hydrogen));
        // amounts must be set before setItem on the same slot, because setItem triggers the
        // rebuild that copies amounts into the filter entries; set afterwards, the old amount
        // would stay until the next slot change.
        out.amounts[1] = 300;
        out.setItem(1, PipeFilter.contentsOf(new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem())));
        // Slot 0 holds no item yet, so this 1500 reaches an entry only when the EMI drop below
        // fills slot 0.
        in.amounts[0] = 1500;
        in.setItem(2, out.getItem(1));

        var player = new Player();
        // Opening in's menu makes the screen's slots wrap in.filter, so the drops below land in
        // in.
        OmniPipes.PIPE.get().useWithoutItem(null, level, inPos, player, null);
        var screen = (PipeScreen) screens.screens.get(OmniPipes.PIPE_MENU.get()).apply(player.containerMenu, player.inventory, null);
        var emi = new EmiRegistry();
        new ModEmiPlugin().register(emi);
        emi.exclusionAreas.get(PipeScreen.class).addExclusionArea(screen, area ->
                System.out.println("EMI hides " + emi.removed.size() + " stack, keeps out of " + area));
        EmiStack chemical = new EmiStack(hydrogen, ItemStack.EMPTY), fluid = new EmiStack(new Fluid(new Item()), ItemStack.EMPTY);
        EmiIngredient[] dragged = {chemical, fluid, () -> List.of(chemical, fluid)};
        for (int slot = 0; slot < 3; slot++) {
            // Each drop lands inside slot i's area: slot 1 spans x 26 to 41 and y 18 to 33, and
            // its drop is at 28, 20.
            emi.dragDropHandlers.get(PipeScreen.class).dropStack(screen, dragged[slot], 10 + 18 * slot, 20);
            var held = in.getItem(slot);
            System.out.println("slot " + slot + ": " + (held.isEmpty() ? "nothing" : held.is(ModItems.CONTENTS.get()) ? "contents" : "an item"));
        }
        for (int tick = 1; tick <= 2; tick++) {
            level.tickBlockEntities();
            for (int i = 0; i < 2; i++) {
                // Heat handed over during the tick is applied only by update, so the temperature
                // is read after it.
                bodies[i].update();
                System.out.printf("tick %d, pipe %d: %d hydrogen, %d oxygen, %.0f K, %d source%n", tick, i, tanks[i].tanks()[0].getAmount(),
                        tanks[i].tanks()[1].getAmount(), bodies[i].getTotalTemperature(), jars[i].getSource());
            }
        }
    }
}
