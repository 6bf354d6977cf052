/*
 * Fetches typed config values by key through Main's static instance on each call, so every getter
 * needs Main.onEnable to have run first.
 */
package JetPack;

public class Configuration {

    public boolean getValueBoolean(String key) {
        return Main.getInstance().getConfig().getBoolean(key);
    }

    public int getValueInteger(String key) {
        return Main.getInstance().getConfig().getInt(key);
    }

    public double getValueDouble(String key) {
        return Main.getInstance().getConfig().getDouble(key);
    }

    public String getMessage(String key) {
        return Main.getInstance().getConfig().getString(key);
    }

}
