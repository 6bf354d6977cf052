/*
 * Plays a smoke effect at a location, in that location's own world.
 */
package JetPack;

import org.bukkit.Effect;
import org.bukkit.Location;

public class EffectHandler {

    public void sendEffect(Location location) {
        location.getWorld().playEffect(location, Effect.SMOKE, 4);
    }

}
