/*
 * When a glide toggle happens while the Tps reading is at or below
 * "ElytraTPS_Disabled.DisabledTPS", cancels the toggle for a player wearing an elytra. It then
 * drops the elytra at their location, empties the chest slot and sends the configured message.
 */
package dorrano;

import AnarchyCore.Main;
import AnarchyCore.Tps;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;

public class TPSDisabledElytra implements Listener {

    @EventHandler
    public void onLowTps (EntityToggleGlideEvent event){
        Player p = (Player) event.getEntity();
        if (Main.plugin.getConfig().getBoolean("ElytraTPS_Disabled.Enabled")){
            // The threshold is read from config as an int; a setting of 15 blocks gliding at any
            // reading of 15 or lower.
            if (Tps.getTPS() <= Main.plugin.getConfig().getInt("ElytraTPS_Disabled.DisabledTPS")){
                if (p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.ELYTRA) {
                    event.setCancelled(true);
                    // The drop happens before the slot is cleared, because afterwards
                    // getChestplate would have nothing to hand to dropItem.
                    p.getWorld().dropItem(p.getLocation(), p.getInventory().getChestplate());
                    p.getInventory().setChestplate(null);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("ElytraTPS_Disabled.LowTPS_Message")));
                }
            }
        }
    }

}
