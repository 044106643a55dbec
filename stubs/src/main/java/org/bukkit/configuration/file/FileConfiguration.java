// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {

  private final Object root;

  public FileConfiguration(Object root) { this.root = root; }

  /**
   * Missing keys get no jar defaults, unlike Bukkit's plugin config.
   */
  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
  }

  public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

  public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

  public String getString(String path) { return Objects.toString(get(path), null); }
}
