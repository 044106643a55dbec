/*
 * While "PreventFlight.Enabled" is true, kicks any non-operator whose single move rises 1.5 blocks
 * or more. The kick text comes from config, with its '&' colour codes translated.
 */
package dorrano;

import AnarchyCore.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class AntiFlight implements Listener {
    @EventHandler
    public void onFlight (PlayerMoveEvent event){
        if (Main.plugin.getConfig().getBoolean("PreventFlight.Enabled")) {
            Player p = event.getPlayer();
            Location from = event.getFrom();
            Location to = event.getTo();
            // This value is positive only on upward moves; for example, 64.0 to 65.6 gives 1.6,
            // which kicks, and a fall is negative and never kicks.
            double distY = to.getY() - from.getY();
                if (!p.isOp()) {
                    if (distY >= 1.5) {
                        p.kickPlayer(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PreventFlight.PlayersTryingToFly_KickMessage")));
                    }
                }
        }
    }
}
