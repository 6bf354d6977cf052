// Minecraft server API stand-in.
package org.bukkit.inventory;

import java.util.*;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private final Map<Enchantment, Integer> enchantments = new HashMap<>();
  private ItemMeta itemMeta = new ItemMeta();
  public NBTTagCompound tag;

  /**
   * Amount and data are dropped here.
   */
  public ItemStack(Material type, int amount, short data) { this.type = type; }
  public Material getType() { return type; }
  /**
   * Live map; Bukkit's is unmodifiable.
   */
  public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
  public void addEnchantments(Map<Enchantment, Integer> enchantments) { this.enchantments.putAll(enchantments); }
  public ItemMeta getItemMeta() { return itemMeta; }
  public void setItemMeta(ItemMeta itemMeta) { this.itemMeta = itemMeta; }
}
