/*
 * Mod entry point that declares deferred registers for the pipe block, its block entity type and
 * its menu. It attaches them and the item register to the mod bus and registers the client screen
 * factory for the menu. The compat flags are read once, when the class loads, and gate every call
 * into the Mekanism and Ars Nouveau helpers elsewhere.
 */
package com.obbenor.omnipipes;

import com.obbenor.omnipipes.block.PipeBlock;
import com.obbenor.omnipipes.block.entity.PipeBlockEntity;
import com.obbenor.omnipipes.item.ModItems;
import com.obbenor.omnipipes.screen.PipeMenu;
import com.obbenor.omnipipes.screen.PipeScreen;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(OmniPipes.MODID)
public class OmniPipes {
    public static final String MODID = "omnipipes";

    /** Whether a compat mod is loaded; its compat class is touched only then. */
    public static final boolean MEKANISM = ModList.get().isLoaded("mekanism"), ARS = ModList.get().isLoaded("ars_nouveau");

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);

    public static final DeferredHolder<Block, PipeBlock> PIPE = BLOCKS.register("pipe", PipeBlock::new);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PipeBlockEntity>> PIPE_ENTITY =
            BLOCK_ENTITIES.register("pipe", () -> new BlockEntityType<>(PipeBlockEntity::new, Set.of(PIPE.get()), null));
    public static final DeferredHolder<MenuType<?>, MenuType<PipeMenu>> PIPE_MENU =
            MENUS.register("pipe", () -> new MenuType<>(PipeMenu::new));

    public OmniPipes(IEventBus modBus) {
        BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        MENUS.register(modBus);
        // PIPE_MENU.get() is called inside the listener, so the menu type must already be
        // registered when this event fires.
        modBus.addListener(RegisterMenuScreensEvent.class, event -> event.register(PIPE_MENU.get(), PipeScreen::new));
    }
}
