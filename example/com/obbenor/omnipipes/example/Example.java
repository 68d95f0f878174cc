package com.obbenor.omnipipes.example;

import com.hollingsworth.arsnouveau.api.source.SourceStorage;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.obbenor.omnipipes.OmniPipes;
import com.obbenor.omnipipes.block.entity.*;
import com.obbenor.omnipipes.compat.emi.ModEmiPlugin;
import com.obbenor.omnipipes.screen.*;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.*;
import java.util.*;
import mekanism.api.chemical.*;
import mekanism.api.heat.BasicHeatCapacitor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the game's part: loads the mod, lays two pipes, sets a filter through the screen and EMI, ticks. */
public final class Example {
    /** Loads the mod; returns the registered screens. */
    public static RegisterMenuScreensEvent start() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        new OmniPipes(bus);
        bus.post(new RegisterEvent());
        return bus.post(new RegisterMenuScreensEvent());
    }

    /** Places a pipe with the given handlers above, north and south of it. */
    public static PipeBlockEntity pipe(Level level, BlockPos pos, Object... handlers) {
        level.setBlock(pos, OmniPipes.PIPE.get().defaultBlockState(), 3);
        for (int i = 0; i < handlers.length; i++) level.putHandler(pos.relative(Direction.values()[i + 1]), handlers[i]);
        return (PipeBlockEntity) level.getBlockEntity(pos);
    }

    /** Right-clicks the pipe at {@code pos} and makes the screen of the menu that opens. */
    public static PipeScreen open(RegisterMenuScreensEvent screens, Level level, BlockPos pos, Player player) {
        Minecraft.getInstance().player = player;
        OmniPipes.PIPE.get().useWithoutItem(OmniPipes.PIPE.get().defaultBlockState(), level, pos, player, null);
        return (PipeScreen) screens.create(player.containerMenu, player.inventory, null);
    }

    /** What the screen draws in its filter slots. */
    public static List<String> draw(PipeScreen screen) {
        List<String> drawn = new ArrayList<>();
        screen.render(new GuiGraphics() {
            public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
                if (width == 16) drawn.add(x + ": " + texture.path());
            }

            public void setColor(float red, float green, float blue, float alpha) {
                drawn.add("tint " + red + " " + green + " " + blue);
            }

            public void renderItem(ItemStack stack, int x, int y) {
                if (!stack.isEmpty()) drawn.add(x + ": an item");
            }

            public void drawString(Font font, String text, int x, int y, int color) {
                drawn.add(x + ": amount " + text);
            }
        }, 0, 0, 0);
        return drawn;
    }

    public static void main(String[] args) {
        RegisterMenuScreensEvent screens = start();
        Level level = new Level();
        Chemical hydrogen = new Chemical("hydrogen", ResourceLocation.fromNamespaceAndPath("mekanism", "hydrogen"), 0xFFFFFF);
        Chemical oxygen = new Chemical("oxygen", ResourceLocation.fromNamespaceAndPath("mekanism", "oxygen"), 0x6CE2FF);
        BasicChemicalTank[] tanks = {new BasicChemicalTank(8000, new ChemicalStack(hydrogen, 4000), new ChemicalStack(oxygen, 4000)),
                new BasicChemicalTank(8000, ChemicalStack.EMPTY, ChemicalStack.EMPTY)};
        BasicHeatCapacitor[] bodies = {new BasicHeatCapacitor(10, 400), new BasicHeatCapacitor(30, 300)};
        SourceStorage[] jars = {new SourceStorage(1000, 900), new SourceStorage(1000, 0)};
        for (int i = 0; i < 2; i++) pipe(level, new BlockPos(i, 64, 0), tanks[i], bodies[i], jars[i]);

        Player player = new Player();
        PipeScreen screen = open(screens, level, new BlockPos(0, 64, 0), player);
        Rect2i toggles = screen.extraAreas().getFirst(), slot = screen.slotArea(screen.filterSlots().getFirst());
        screen.mouseClicked(toggles.getX() + 5, toggles.getY() + 5, 0);
        screen.mouseClicked(toggles.getX() + 5, toggles.getY() + 25, 0);
        player.containerMenu.setCarried(new ItemStack(BlockRegistry.SOURCE_JAR.get().asItem()));
        player.containerMenu.clicked(0, 0, ClickType.PICKUP, player);
        for (int i = 0; i < 3; i++) screen.mouseScrolled(slot.getX(), slot.getY(), 0, 1);
        EmiRegistry emi = new EmiRegistry();
        new ModEmiPlugin().register(emi);
        System.out.println("EMI hides " + emi.removed.size() + " item(s), keeps out of:");
        emi.exclusionAreas(screen, System.out::println);
        List<EmiIngredient> drops = List.of(EmiStack.of(new Fluid(new Item())), new EmiStack(hydrogen, ItemStack.EMPTY),
                EmiIngredient.of(List.of(EmiStack.of(new Item()), EmiStack.of(new Item()))));
        for (int i = 0; i < 3; i++) {
            slot = screen.slotArea(screen.filterSlots().get(i + 1));
            emi.drop(screen, drops.get(i), slot.getX(), slot.getY());
        }
        PipeFilter filter = ((PipeMenu) player.containerMenu).filter;
        System.out.println("Whitelist " + filter.whitelist + ", extract " + filter.extract
                + "; a jar clicked into the slot at x=8, a fluid, a chemical and a tag dropped at 26, 44, 62:");
        draw(screen).forEach(line -> System.out.println("  " + line));
        for (int tick = 1; tick <= 3; tick++) {
            level.tickBlockEntities();
            for (int i = 0; i < 2; i++) {
                bodies[i].update();
                System.out.printf("tick %d, pipe %d: %d hydrogen, %d oxygen, %.0f K, %d source%n", tick, i,
                        tanks[i].tanks()[0].getAmount(), tanks[i].tanks()[1].getAmount(), bodies[i].getTotalTemperature(), jars[i].getSource());
            }
        }
    }
}
