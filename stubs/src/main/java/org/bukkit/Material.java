// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material {
  BEDROCK, ENDER_PORTAL_FRAME, BARRIER, MOB_SPAWNER, ELYTRA
}
