/*
 * Lists the plugin's commands to a player holding "anarchycore.anarchyhelp" and sends anyone else
 * a short dark-red refusal. The menu text is written here as literals, not read from config, so it
 * has to be edited here whenever a command is added or renamed.
 */
package commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAnarchyHelp implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders fall through silently, and the method still returns true, so Bukkit
        // never shows a usage message.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("anarchycore.anarchyhelp")) {
                // Each line goes through translateAlternateColorCodes, which turns the '&' codes
                // into section-sign colour codes before the line is sent.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6----------------------Commands--------------------"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/anarchycore to show the information of AnarchyCore you using"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/anarchyhelp to show the help menu of AnarchyCore"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/anarchyreload to reload the config.yml of AnarchyCore"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/help to show the custom help message"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/discord to show the discord link you set in the config"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/website to shows the website link you set in the config"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6--------------------------------------------------"));
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4You can't do that!"));
            }
        }
        return true;
    }
}
