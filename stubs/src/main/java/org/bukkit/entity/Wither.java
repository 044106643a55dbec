// Stand-in for Bukkit's API.
package org.bukkit.entity;

public class Wither extends Entity {
}
