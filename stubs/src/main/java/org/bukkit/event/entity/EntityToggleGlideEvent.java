// Stand-in for Bukkit's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No isGliding, unlike Bukkit's.
 */
public class EntityToggleGlideEvent extends Event {

  private final Entity entity;

  public EntityToggleGlideEvent(Entity entity) { this.entity = entity; }

  public Entity getEntity() { return entity; }
}
