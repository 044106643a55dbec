// Stand-in for Bukkit's API: a player; what happens to them is printed.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

  private final String name;
  private final boolean op;
  private final Set<String> permissions;
  private final PlayerInventory inventory = new PlayerInventory();

  public Player(String name, boolean op, Set<String> permissions) {
    this.name = name;
    this.op = op;
    this.permissions = permissions;
  }

  public boolean hasPermission(String permission) { return op || permissions.contains(permission); }

  public boolean isOp() { return op; }

  @Override
  public void sendMessage(String message) { Bukkit.getServer().log("[" + name + "] " + message); }

  /**
   * Only drops the player from the online map; no connection closes.
   */
  public void kickPlayer(String reason) {
    Bukkit.getServer().log(name + " was kicked: " + reason);
    Bukkit.getServer().getOnlinePlayers().remove(this);
  }

  public void damage(double amount) { Bukkit.getServer().log(name + " took " + amount + " damage"); }

  public PlayerInventory getInventory() { return inventory; }

  public World getWorld() { return new World(); }

  /**
   * Always height 64, wherever the player is.
   */
  public Location getLocation() { return new Location(64); }

  public String getDisplayName() { return name; }
}
