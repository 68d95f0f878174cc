// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
import java.util.*;
import com.mojang.datafixers.util.Function3;
import net.minecraft.world.inventory.*;
public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
    public Map<MenuType<?>, Function3> screens = new HashMap<>();
    /**
     * A repeat registration replaces the first; Minecraft throws on duplicates.
     */
    public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, Function3<M, net.minecraft.world.entity.player.Inventory, net.minecraft.network.chat.Component, ?> factory) { screens.put(type, factory); }
}
