// Minecraft server API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
  private final World world;
  private final Vector direction;

  /**
   * Holds no coordinates, unlike Bukkit's.
   */
  public Location(World world, Vector direction) { this.world = world; this.direction = direction; }
  public World getWorld() { return world; }
  public Vector getDirection() { return direction; }
}
