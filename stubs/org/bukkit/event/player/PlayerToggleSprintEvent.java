// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSprintEvent {
  private final Player player;

  /**
   * Has no sprinting flag.
   */
  public PlayerToggleSprintEvent(Player player) { this.player = player; }
  public Player getPlayer() { return player; }
}
