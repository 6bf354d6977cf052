// Minecraft server API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private static final List<BukkitRunnable> timers = new ArrayList<>();
    private static long currentTick;
    private long nextRun;
    private long period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        nextRun = currentTick + delay;
        this.period = Math.max(1, period);
        timers.add(this);
    }

    // The host's call: one server tick, running each timer that is due.
    public static void tick() {
        currentTick++;
        for (BukkitRunnable timer : new ArrayList<>(timers)) {
            if (timer.nextRun <= currentTick) {
                timer.nextRun += timer.period;
                timer.run();
            }
        }
    }
}
