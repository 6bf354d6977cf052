// Minecraft server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class FurnaceSmeltEvent {
  private final Block block;
  public ItemStack result;
  public boolean cancelled;

  /**
   * Carries no source item, unlike Bukkit's.
   */
  public FurnaceSmeltEvent(Block block, ItemStack result) { this.block = block; this.result = result; }
  public Block getBlock() { return block; }
  public void setResult(ItemStack result) { this.result = result; }
  public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
