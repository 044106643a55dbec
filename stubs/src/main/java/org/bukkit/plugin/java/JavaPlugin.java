// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

  private final Map<String, Command> commands = new HashMap<>();
  private File configFile;
  private FileConfiguration config;

  public void init(File dataFolder, Collection<String> commandNames) {
    configFile = new File(dataFolder, "config.yml");
    commandNames.forEach(name -> commands.put(name, new Command()));
  }

  public void onEnable() {
  }

  public Server getServer() { return Bukkit.getServer(); }

  public Command getCommand(String name) { return commands.get(name); }

  public void saveDefaultConfig() {
    if (!configFile.exists()) {
      configFile.getParentFile().mkdirs();
      try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
        Files.copy(in, configFile.toPath());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  public FileConfiguration getConfig() {
    if (config == null) {
      // A missing file throws here, while Bukkit logs any load error and returns an empty config.
      try (Reader in = Files.newBufferedReader(configFile.toPath())) {
        config = new FileConfiguration(new Yaml().load(in));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return config;
  }
}
