/*
 * Plugin entry point whose onEnable stores itself in the static instance, builds one Configuration
 * and one EffectHandler for others to fetch, and registers a JetPackHandler listener; getInstance
 * gives null until onEnable runs.
 */
package JetPack;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;
    private Configuration configuration;
    private EffectHandler effectHandler;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        configuration = new Configuration();
        effectHandler = new EffectHandler();
        Bukkit.getPluginManager().registerEvents(new JetPackHandler(), this);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public EffectHandler getEffectHandler() {
        return effectHandler;
    }

}
