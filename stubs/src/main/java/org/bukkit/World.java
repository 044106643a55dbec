// Stand-in for Bukkit's API: a dropped item is printed.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

  public void dropItem(Location location, ItemStack item) { Bukkit.getServer().log(item + " dropped"); }
}
