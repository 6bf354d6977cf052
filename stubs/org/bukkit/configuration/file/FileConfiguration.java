// Minecraft server API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  private final Map<String, Object> values;

  public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
  /**
   * A missing key throws here; Bukkit returns false or 0.
   */
  public boolean getBoolean(String path) { return (Boolean) values.get(path); }
  public int getInt(String path) { return ((Number) values.get(path)).intValue(); }
  public double getDouble(String path) { return ((Number) values.get(path)).doubleValue(); }
  public String getString(String path) { return (String) values.get(path); }
}
