// Minecraft server API stand-in.
package org.bukkit.inventory;

public class FurnaceInventory {
  public ItemStack smelting;

  public ItemStack getSmelting() { return smelting; }
}
