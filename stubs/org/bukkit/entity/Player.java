// Minecraft server API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player {
  private final PlayerInventory inventory = new PlayerInventory();
  private final Location location;
  public Vector velocity;
  public float fallDistance;
  public Sound sound;

  public Player(Location location) { this.location = location; }
  public PlayerInventory getInventory() { return inventory; }
  public Location getLocation() { return location; }
  /**
   * Same as getLocation; Bukkit's eye location sits higher.
   */
  public Location getEyeLocation() { return location; }
  public void setVelocity(Vector velocity) { this.velocity = velocity; }
  public void setFallDistance(float fallDistance) { this.fallDistance = fallDistance; }
  public void playSound(Location location, Sound sound, float volume, float pitch) { this.sound = sound; }
}
