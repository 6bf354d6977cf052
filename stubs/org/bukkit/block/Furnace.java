// Minecraft server API stand-in.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.*;

public class Furnace {
  private final FurnaceInventory inventory = new FurnaceInventory();

  public FurnaceInventory getInventory() { return inventory; }

  // Null when no recipe takes the item.
  public FurnaceSmeltEvent smelt(ItemStack item) throws ReflectiveOperationException {
    inventory.smelting = item;
    for (FurnaceRecipe recipe : Bukkit.recipes) {
      if (recipe.input == item.getType()) {
        FurnaceSmeltEvent event = new FurnaceSmeltEvent(new Block(this), recipe.result);
        Bukkit.getPluginManager().callEvent(event);
        return event;
      }
    }
    return null;
  }
}
