/*
 * Reports server-wide player figures to a player holding "anarchycore.serverinfo": online,
 * offline, banned and whitelisted counts and the player cap. Each figure is read from Bukkit's
 * server at the moment the command runs. Players without the permission get a red refusal, and
 * non-player senders get nothing.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandServerInfo implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player){
            Player p = (Player) sender;
            if (p.hasPermission("anarchycore.serverinfo")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&1-------------------------------"));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Players Online: &6&l" + Bukkit.getServer().getOnlinePlayers().size()));
                // The code treats getOfflinePlayers as covering every known player, online ones
                // included, so subtracting the online count leaves those not connected; for
                // example, 120 known and 8 online prints 112.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Players Offline: &6&l" + (Bukkit.getServer().getOfflinePlayers().length - Bukkit.getServer().getOnlinePlayers().size())));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Banned Players: &6&l" + Bukkit.getServer().getBannedPlayers().size()));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Players Whitelisted: &6&l" + Bukkit.getServer().getWhitelistedPlayers().size()));
                // getMaxPlayers is the configured slot limit, not a count of connected players.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Server Player Capacity: &6&l" + Bukkit.getServer().getMaxPlayers()));
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&1-------------------------------"));
            }
            else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou don't have permission to do that!"));
            }
        }
        return true;
    }
}
