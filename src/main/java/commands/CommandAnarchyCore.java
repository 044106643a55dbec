/*
 * Shows a player holding the "anarchycore" permission a framed banner with the plugin name, the
 * tested game versions and the version. Players without that permission get a red refusal instead.
 */
package commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAnarchyCore implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no message at all, but the command still counts
        // as handled.
        if (sender instanceof Player){
            Player p = (Player) sender;
            if (p.hasPermission("anarchycore")) {
                p.sendMessage(ChatColor.DARK_BLUE + "------------------------------------------");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&lAnarchy&b&lCore"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&lTested Minecraft Versions: 1.12 1.14 1.16"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lVersion: 1.3.5"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&lAuthor: SampleDev"));
                p.sendMessage(ChatColor.DARK_BLUE + "------------------------------------------");
            }
            else {
                p.sendMessage(ChatColor.RED + "You don't have permission to do that!");
            }
        }
        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}
