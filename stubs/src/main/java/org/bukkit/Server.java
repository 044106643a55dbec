// Stand-in for a Bukkit server: loads a plug-in, ticks and plays actions from standard input (README.md).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.locks.LockSupport;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

  private final PrintStream out;
  private final PluginManager pluginManager = new PluginManager();
  private final BukkitScheduler scheduler = new BukkitScheduler();
  private final Map<String, Player> online = new HashMap<>();
  private final Set<String> joined = new HashSet<>(), banned = new HashSet<>(), whitelisted = new HashSet<>();
  private final Timer ticker = new Timer(true);
  private volatile long lag;
  private JavaPlugin plugin;

  public Server(PrintStream out) {
    this.out = out;
    Bukkit.server = this;
    // Runs on a daemon Timer thread rather than a Bukkit-style main thread. After each tick it
    // parks for the lag set by a lag line, and because schedule uses a fixed delay, the next tick
    // comes that much later.
    ticker.schedule(new TimerTask() {
      @Override
      public void run() {
        synchronized (Server.this) {
          scheduler.tick();
        }
        LockSupport.parkNanos(lag * 1000000);
      }
    }, 0, 50);
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
    server.load(new File(args[0]), new File("."));
    Scanner in = new Scanner(System.in, "UTF-8");
    while (in.hasNextLine()) {
      server.handle(in.nextLine());
    }
  }

  @SuppressWarnings("unchecked")
  public synchronized void load(File jar, File folder) throws Exception {
    URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
    Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
    plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
    plugin.init(new File(folder, "plugins/" + description.get("name")),
        ((Map<String, Object>) description.get("commands")).keySet());
    plugin.onEnable();
  }

  public void stop() { ticker.cancel(); }

  public synchronized void handle(String line) {
    String[] words = line.trim().split("\\s+");
    String name = words[0], verb = words.length > 1 ? words[1] : "", arg = words.length > 2 ? words[2] : "0";
    Player p = online.get(name);
    try {
      if (name.equals("lag")) {
        lag = Long.parseLong(verb);
      } else if (p == null && !name.matches("console|wither") && !verb.matches("joins|banned|whitelisted")) {
        log(name + " is not online");
      } else if (verb.startsWith("/") && plugin.getCommand(verb.substring(1)) != null) {
        plugin.getCommand(verb.substring(1)).execute(name.equals("console") ? this::log : p, verb.substring(1),
            Arrays.copyOfRange(words, 2, words.length));
      } else if (verb.equals("joins")) {
        Set<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
        online.put(name, p = new Player(name, permissions.remove("op"), permissions));
        joined.add(name);
        PlayerJoinEvent join = new PlayerJoinEvent(p, name + " joined the game");
        pluginManager.callEvent(join);
        log(join.getJoinMessage());
      } else if (verb.equals("quits")) {
        PlayerQuitEvent quit = new PlayerQuitEvent(p, name + " left the game");
        pluginManager.callEvent(quit);
        online.remove(name);
        log(quit.getQuitMessage());
      } else if (verb.equals("moves")) {
        pluginManager.callEvent(new PlayerMoveEvent(p, new Location(0), new Location(Double.parseDouble(arg))));
      } else if (verb.equals("gets")) {
        p.getInventory().addItem(new ItemStack(Material.valueOf(arg)));
      } else if (verb.equals("wears")) {
        p.getInventory().setChestplate(new ItemStack(Material.valueOf(arg)));
      } else if (verb.equals("switches")) {
        pluginManager.callEvent(new PlayerItemHeldEvent(p));
        log(name + " has " + p.getInventory());
      } else if (verb.equals("glides")) {
        outcome(new EntityToggleGlideEvent(p), name + " glides");
      } else if (verb.equals("hits")) {
        outcome(new EntityDamageByEntityEvent(p, Double.parseDouble(arg)), "hit dealt");
      } else if (verb.equals("spawns")) {
        outcome(new EntitySpawnEvent(new Wither()), "wither spawned");
      } else if (verb.equals("banned") || verb.equals("whitelisted")) {
        (verb.equals("banned") ? banned : whitelisted).add(name);
      } else {
        log("Unknown: " + line);
      }
    } catch (RuntimeException e) {
      log(line + ": " + e);
    }
  }

  private void outcome(Event event, String otherwise) {
    pluginManager.callEvent(event);
    log(event.isCancelled() ? "cancelled" : otherwise);
  }

  public void log(String message) { out.println(message); }

  /**
   * These are the live map values, so kickPlayer can remove from them; Bukkit hands out an
   * unmodifiable view.
   */
  public Collection<Player> getOnlinePlayers() { return online.values(); }

  /**
   * Player names here, where Bukkit gives OfflinePlayer objects.
   */
  public Object[] getOfflinePlayers() { return joined.toArray(); }

  /**
   * Names too, not OfflinePlayer objects as in Bukkit.
   */
  public Set<String> getBannedPlayers() { return banned; }

  public Set<String> getWhitelistedPlayers() { return whitelisted; }

  /**
   * Fixed at 20; Bukkit reports the configured limit.
   */
  public int getMaxPlayers() { return 20; }

  public PluginManager getPluginManager() { return pluginManager; }

  public BukkitScheduler getScheduler() { return scheduler; }
}
