/*
 * Replaces the server's join and leave announcements with the "PlayerJoin.Message" and
 * "PlayerQuit.Message" templates. Each "<player>" is filled with the player's display name and the
 * '&' colour codes are translated.
 */
package mechanics;

import AnarchyCore.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinQuitEvent implements Listener {

    @EventHandler
    public void onJoin (PlayerJoinEvent event){
        event.setJoinMessage(ChatColor.translateAlternateColorCodes('&',
                Main.plugin.getConfig().getString("PlayerJoin.Message")
                        .replace("<player>", event.getPlayer().getDisplayName())));
    }

    @EventHandler
    public void onLeave (PlayerQuitEvent event){
        event.setQuitMessage(ChatColor.translateAlternateColorCodes('&',
                Main.plugin.getConfig().getString("PlayerQuit.Message")
                        .replace("<player>", event.getPlayer().getDisplayName())));
    }
}
