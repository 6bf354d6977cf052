// Minecraft server API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  public static final List<FurnaceRecipe> recipes = new ArrayList<>();
  private static final PluginManager pluginManager = new PluginManager();

  public static void addRecipe(FurnaceRecipe recipe) { recipes.add(recipe); }
  public static PluginManager getPluginManager() { return pluginManager; }
}
