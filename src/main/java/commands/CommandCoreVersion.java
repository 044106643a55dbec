/*
 * Tells a player holding "anarchycore.version" which plugin and version the server runs, framed by
 * two dark-blue rules. Players without the permission get a red refusal, and non-player senders
 * get no reply.
 */
package commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCoreVersion implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player){
            Player p = (Player) sender;
            if (p.hasPermission("anarchycore.version")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&1--------------------------------"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eRunning &4&lAnarchy&b&lCore"));
                // This version literal repeats the one in the /anarchycore banner, so the two have
                // to be changed together.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&eVersion 1.3.5"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&1--------------------------------"));
            }
            else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou can't do that!"));
            }
        }
        return true;
    }
}
