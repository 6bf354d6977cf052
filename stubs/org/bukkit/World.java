// Minecraft server API stand-in.
package org.bukkit;

public class World {
  public int effects;

  /**
   * This only counts calls; Bukkit plays the effect.
   */
  public void playEffect(Location location, Effect effect, int data) { effects++; }
}
