/*
 * Enables the plug-in: it stores the instance in the static plugin field, copies the default
 * config if none is saved, gives four commands their executors, registers six listeners, and
 * schedules a Tps sampler to run every tick starting with the first. Tps.getTPS reads the tick
 * times this sampler records.
 */
package AnarchyCore;

import commands.CommandAnarchyCore;
import commands.CommandAnarchyHelp;
import commands.CommandCoreVersion;
import commands.CommandServerInfo;
import dorrano.AntiFlight;
import dorrano.TPSDisabledElytra;
import dorrano.WitherLag;
import mechanics.PlayerJoinQuitEvent;
import tornevel.IllegalDamage;
import tornevel.RemoveIllegals;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server loads: sets up the config, the commands, the listeners and Tps.
 */
public class Main extends JavaPlugin {

    public static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        // getCommand gives null for a name not declared in plugin.yml, so each of these names must
        // be listed there.
        getCommand("anarchycore").setExecutor(new CommandAnarchyCore());
        getCommand("anarchyhelp").setExecutor(new CommandAnarchyHelp());
        getCommand("coreversion").setExecutor(new CommandCoreVersion());
        getCommand("serverinfo").setExecutor(new CommandServerInfo());
        for (Listener listener : new Listener[] {new AntiFlight(), new TPSDisabledElytra(), new WitherLag(),
                new PlayerJoinQuitEvent(), new IllegalDamage(), new RemoveIllegals()}) {
            getServer().getPluginManager().registerEvents(listener, this);
        }
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Tps(), 0L, 1L);
    }
}
