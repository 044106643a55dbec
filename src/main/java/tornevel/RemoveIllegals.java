/*
 * Each time a player changes the selected hotbar slot, and only while
 * "IllegalItemRemoveInHotBar.Enabled" is true, checks their inventory for bedrock, end portal
 * frames, barriers and mob spawners. Every stack of each material found is removed, and that
 * material's configured message is sent.
 */
package tornevel;

import AnarchyCore.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class RemoveIllegals implements Listener {
 @EventHandler
    public void onHeld (PlayerItemHeldEvent event){
     if (Main.plugin.getConfig().getBoolean("IllegalItemRemoveInHotBar.Enabled")) {
         // The four checks are separate ifs, so a player carrying several of these materials gets
         // one message for each, in this fixed order.
         Player p = event.getPlayer(); if (p.getInventory().contains(Material.BEDROCK)){
             // remove(Material) clears every stack of that type, not only the held one, no matter
             // which slot was selected.
             p.getInventory().remove(Material.BEDROCK);
             p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("IllegalItemRemoveInHotBar.Bedrock_Message")));
         } if (p.getInventory().contains(Material.ENDER_PORTAL_FRAME)){
             p.getInventory().remove(Material.ENDER_PORTAL_FRAME);
             p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("IllegalItemRemoveInHotBar.End_Portal_Frame_Message")));
         } if (p.getInventory().contains(Material.BARRIER)){
             p.getInventory().remove(Material.BARRIER);
             p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("IllegalItemRemoveInHotBar.Barrier_Message")));
         } if (p.getInventory().contains(Material.MOB_SPAWNER)){
             p.getInventory().remove(Material.MOB_SPAWNER);
             p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("IllegalItemRemoveInHotBar.Mob_Spawner_Message")));
         }
     }
    }
}
