// Minecraft server API stand-in.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
  public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
    return new net.minecraft.server.v1_8_R3.ItemStack(item.getType(), item.tag);
  }

  public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack nmsItem) {
    // Loses amount, damage and name; CraftBukkit keeps them.
    ItemStack item = new ItemStack(nmsItem.type, 1, (short) 0);
    item.tag = nmsItem.getTag();
    return item;
  }
}
