// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

  private final List<ItemStack> items = new ArrayList<>();
  private ItemStack chestplate;

  /**
   * Appends with no stacking or slot limit; Bukkit's returns leftovers.
   */
  public void addItem(ItemStack item) { items.add(item); }

  public boolean contains(Material material) { return items.stream().anyMatch(item -> item.getType() == material); }

  public void remove(Material material) { items.removeIf(item -> item.getType() == material); }

  public ItemStack getChestplate() { return chestplate; }

  public void setChestplate(ItemStack chestplate) { this.chestplate = chestplate; }

  @Override
  public String toString() { return items.toString(); }
}
