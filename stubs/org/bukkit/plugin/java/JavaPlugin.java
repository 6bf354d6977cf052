// Minecraft server API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
  /**
   * Loaded at construction, unlike Bukkit.
   */
  private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

  public void onEnable() { }
  public FileConfiguration getConfig() { return config; }
}
