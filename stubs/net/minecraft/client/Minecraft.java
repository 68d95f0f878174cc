// Minecraft stand-in: the client, with one player and no client/server split.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    static Minecraft instance = new Minecraft();
    public Player player;
    public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public static Minecraft getInstance() { return instance; }

    public class MultiPlayerGameMode {
        public void handleInventoryButtonClick(int containerId, int buttonId) {
            if (player.containerMenu.containerId == containerId) player.containerMenu.clickMenuButton(player, buttonId);
        }
    }
}
