// Minecraft server API stand-in.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.FurnaceRecipe;

public class Furnace extends BlockState {
    private final FurnaceInventory inventory = new FurnaceInventory();

    public FurnaceInventory getInventory() { return inventory; }

    // The server's furnace step: the event, or null when no furnace recipe takes the item.
    public FurnaceSmeltEvent smelt() throws ReflectiveOperationException {
        for (FurnaceRecipe recipe : Bukkit.recipes) {
            if (recipe.input == inventory.smelting.getType()) {
                FurnaceSmeltEvent event = new FurnaceSmeltEvent(new Block(this), recipe.result);
                Bukkit.getPluginManager().callEvent(event);
                return event;
            }
        }
        return null;
    }
}
