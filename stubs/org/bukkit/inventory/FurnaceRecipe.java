// Minecraft server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe {
  public final ItemStack result;
  public final Material input;

  public FurnaceRecipe(ItemStack result, Material input) { this.result = result; this.input = input; }
}
