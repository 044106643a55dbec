/*
 * While "PreventIllegalDamage.Enabled" is true, cancels any hit by a player that deals more than
 * 50 damage. The attacker then takes that same damage and is kicked with the configured message.
 */
package tornevel;

import AnarchyCore.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class IllegalDamage implements Listener {

    @EventHandler
    public void onIllegalDamage (EntityDamageByEntityEvent event){
        if (Main.plugin.getConfig().getBoolean("PreventIllegalDamage.Enabled")) {
            if (event.getDamager() instanceof Player) {
                Player p = (Player) event.getDamager();
                if (event.getDamage() > 50){
                    // The damage is dealt to the attacker before the kick, while they are still
                    // online.
                    p.damage(event.getDamage());
                    p.kickPlayer(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PreventIllegalDamage.KickMessage")));
                    event.setCancelled(true);
                }
            }
        }
    }
}
