// Minecraft server API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
    public final List<Effect> effects = new ArrayList<>();

    public void playEffect(Location location, Effect effect, int data) { effects.add(effect); }
}
