// Minecraft server API stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
  private static final List<BukkitRunnable> timers = new ArrayList<>();
  private long wait;
  private long period;

  public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
    wait = delay;
    this.period = Math.max(1, period);
    // Timers run forever here; Bukkit's can be cancelled.
    timers.add(this);
  }

  // One server tick.
  public static void tick() {
    for (BukkitRunnable timer : timers) {
      if (--timer.wait <= 0) {
        timer.wait = timer.period;
        timer.run();
      }
    }
  }
}
