// Minecraft server API stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, String> {
  public boolean hasKey(String key) { return containsKey(key); }
  /**
   * A missing key gives null here; Minecraft gives an empty string.
   */
  public String getString(String key) { return get(key); }
}
