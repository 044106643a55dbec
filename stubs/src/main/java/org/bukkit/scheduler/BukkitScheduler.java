// Stand-in for Bukkit's API.
package org.bukkit.scheduler;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

  /** Each task with the tick it runs next and its period. */
  private final Map<Runnable, long[]> tasks = new HashMap<>();
  private long tick;

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    tasks.put(task, new long[] {tick + delay, period});
    return tasks.size();
  }

  public void tick() {
    tasks.forEach((task, times) -> {
      if (times[0] == tick) {
        times[0] += times[1];
        task.run();
      }
    });
    tick++;
  }
}
