/*
 * Helpers that build display-named item stacks and read or set NBT tags by converting a Bukkit
 * stack to the server's internal item and, when writing, back again.
 */
package JetPack;

import net.minecraft.server.v1_8_R3.MojangsonParseException;
import net.minecraft.server.v1_8_R3.MojangsonParser;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackUtils {

    public static ItemStack getItem(Material material, int amount, int data, String name) {
        ItemStack itemStack = new ItemStack(material, amount, (short) data);
        // An empty name leaves the default name in place; a null name would throw here.
        if (!name.isEmpty()) {
            ItemMeta itemMeta = itemStack.getItemMeta();
            itemMeta.setDisplayName(name);
            itemStack.setItemMeta(itemMeta);
        }
        return itemStack;
    }

    public static String getNBTString(ItemStack itemStack, String key) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(itemStack);
        // Null covers both a missing tag and a missing key.
        if (!nmsItem.hasTag() || !nmsItem.getTag().hasKey(key)) {
            return null;
        }
        return nmsItem.getTag().getString(key);
    }

    public static ItemStack applyNBTTags(ItemStack itemStack, String tags) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(itemStack);
        try {
            nmsItem.setTag(MojangsonParser.parse(tags));
        } catch (MojangsonParseException e) {
            e.printStackTrace();
        }
        return CraftItemStack.asBukkitCopy(nmsItem);
    }

}
