/*
 * Runs jet packs: diamond chestplates carrying "JetPackOwner" and "Fuel" NBT strings. A sprint
 * toggle adds the wearer to or removes them from an active list, with a per-player cooldown after
 * switching off. One repeating task pushes active wearers along their gaze, and another drains
 * fuel and rewrites the worn chestplate. Smelting a tagged chestplate in a furnace refuels it up
 * to a configured maximum, and quitting clears the player from both collections.
 */
package JetPack;

import io.netty.util.internal.ThreadLocalRandom;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Furnace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class JetPackHandler implements Listener {

    /**
     * Maps a player to the epoch-millis deadline before which they cannot switch the jet pack on
     * again; set on switching off, removed on reactivation or quit.
     */
    private Map<Player, Long> coolDownPlayers = new HashMap<>();
    /**
     * Players whose jet pack is on; read by both tasks, and the toggle handler only adds a player
     * who is not already present.
     */
    private List<Player> activeJetPacks = new ArrayList<>();

    public JetPackHandler() {
        // The recipe makes furnaces accept diamond chestplates so that jetPackSmelt fires; its
        // plain output is replaced there.
        if (Main.getInstance().getConfiguration().getValueBoolean("FurnaceRecipe")) {
            ItemStack jetPackItem = ItemStackUtils.getItem(Material.DIAMOND_CHESTPLATE, 1, 0, "");
            FurnaceRecipe furnaceRecipe = new FurnaceRecipe(jetPackItem, Material.DIAMOND_CHESTPLATE);
            Bukkit.addRecipe(furnaceRecipe);
        }

        // Drains fuel of every active jet pack and updates its stored value and display name
        new BukkitRunnable() {

            // Keeps at most two decimals for the display name, e.g. 57.349 becomes "57.35".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            @Override
            public void run() {
                // This task never removes entries, so an ascending loop is fine; players lacking
                // the chestplate or tags are skipped here and dropped by the movement task.
                for (int i = 0; i < activeJetPacks.size(); i++) {
                    Player player = activeJetPacks.get(i);
                    if (player.getInventory().getChestplate() == null) {
                        continue;
                    }
                    String uuid = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "JetPackOwner");
                    if (uuid == null) {
                        continue;
                    }
                    String fuelString = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "Fuel");
                    if (fuelString == null) {
                        continue;
                    }
                    double fuel = Double.parseDouble(fuelString);
                    // Each run takes 0.1 percent, e.g. 0.05 becomes -0.05, which is clamped to 0
                    // and shown as "0.0".
                    fuel -= 0.1;
                    String fuelValue = decimalFormat.format(fuel);
                    if (fuel <= 0) {
                        fuel = 0;
                        fuelValue = "0.0";
                    }
                    // The NBT gets the unformatted double while only the display name uses the
                    // formatted text; enchantments of the worn piece are re-added to the rebuilt
                    // item.
                    ItemStack jetPackItem = ItemStackUtils.applyNBTTags(player.getInventory().getChestplate(), "{JetPackOwner:\"" + uuid + "\",Fuel:\"" + fuel + "\"}");
                    jetPackItem.addEnchantments(player.getInventory().getChestplate().getEnchantments());
                    ItemMeta itemMeta = jetPackItem.getItemMeta();
                    itemMeta.setDisplayName(Main.getInstance().getConfiguration().getMessage("ItemName").replace("%percentage%", fuelValue + "%"));
                    jetPackItem.setItemMeta(itemMeta);
                    // Writing the item back is what persists the drain; the next run parses this
                    // new Fuel value.
                    player.getInventory().setChestplate(jetPackItem);
                }
            }
        }.runTaskTimer(Main.getInstance(), Main.getInstance().getConfiguration().getValueInteger("PercentageDelay"), Main.getInstance().getConfiguration().getValueInteger("PercentageDelay"));

        // Pushes active jet pack wearers along their view direction every tick
        new BukkitRunnable() {
            @Override
            public void run() {
                // Counting down, so a removal skips no player.
                for (int i = activeJetPacks.size() - 1; i >= 0; i--) {
                    Player player = activeJetPacks.get(i);
                    if (player.getInventory().getChestplate() == null) {
                        activeJetPacks.remove(player);
                        continue;
                    }

                    String uuid = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "JetPackOwner");
                    if (uuid == null) {
                        activeJetPacks.remove(player);
                        continue;
                    }
                    String fuelString = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "Fuel");
                    if (fuelString == null) {
                        continue;
                    }
                    // The look vector is scaled by JetPackSpeed and replaces the current velocity
                    // rather than adding to it.
                    player.setVelocity(player.getEyeLocation().getDirection().multiply(Main.getInstance().getConfiguration().getValueDouble("JetPackSpeed")));
                    Main.getInstance().getEffectHandler().sendEffect(player.getLocation());

                    // Resetting every tick stops fall distance from building up during flight.
                    player.setFallDistance(0F);
                    // nextInt(5) == 1 gives a one-in-five chance per tick; Sound.valueOf throws if
                    // the configured name is not a Sound constant.
                    if (ThreadLocalRandom.current().nextInt(5) == 1 && Main.getInstance().getConfiguration().getValueBoolean("SoundEnabled")) {
                        player.playSound(player.getEyeLocation(), Sound.valueOf(Main.getInstance().getConfiguration().getMessage("Sound")), 0.4F, 1F);
                    }

                    // Fuel is checked after the push, so the tick that finds it empty still moves
                    // the player; this removal sets no cooldown.
                    double fuel = Double.parseDouble(fuelString);
                    if (fuel <= 0) {
                        activeJetPacks.remove(player);
                    }
                }
            }
        }.runTaskTimer(Main.getInstance(), 0, 0);
    }

    @EventHandler
    public void jetPackSmelt(FurnaceSmeltEvent e) {
        if (!(e.getBlock().getState() instanceof Furnace)) {
            return;
        }

        Furnace furnace = (Furnace) e.getBlock().getState();
        FurnaceInventory inventory = furnace.getInventory();
        // Only diamond chestplates are handled; other smelts pass through untouched.
        if (inventory.getSmelting() == null ||
                inventory.getSmelting().getType() != Material.DIAMOND_CHESTPLATE) {
            return;
        }

        String uuid = ItemStackUtils.getNBTString(inventory.getSmelting(), "JetPackOwner");
        // Cancelling stops plain, untagged chestplates from being smelted at all.
        if (uuid == null) {
            e.setCancelled(true);
            return;
        }
        String fuelString = ItemStackUtils.getNBTString(inventory.getSmelting(), "Fuel");
        if (fuelString == null) {
            // With an owner but no Fuel tag, the smelt proceeds with the recipe's plain chestplate
            // as result.
            return;
        }
        double percentage = Double.parseDouble(fuelString);
        // An exactly full pack cancels the smelt, so no fuel item is spent on it.
        if (percentage == Main.getInstance().getConfiguration().getValueDouble("MaxFuelPercentage")) {
            e.setCancelled(true);
            return;
        }
        // Capped at the maximum, e.g. 95 plus an update of 10 with a maximum of 100 gives 100.
        double updatedPercentage = percentage + Main.getInstance().getConfiguration().getValueDouble("RecipePercentageUpdate");
        if (updatedPercentage > Main.getInstance().getConfiguration().getValueDouble("MaxFuelPercentage")) {
            updatedPercentage = Main.getInstance().getConfiguration().getValueDouble("MaxFuelPercentage");
        }

        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        ItemStack jetPackItem = ItemStackUtils.getItem(Material.DIAMOND_CHESTPLATE, 1, 0, "");
        // A fresh random owner UUID is written each refuel, and the new item gets none of the
        // input's enchantments.
        jetPackItem = ItemStackUtils.applyNBTTags(jetPackItem, "{JetPackOwner:\"" + UUID.randomUUID().toString() + "\",Fuel:\"" + updatedPercentage + "\"}");
        ItemMeta itemMeta = jetPackItem.getItemMeta();
        itemMeta.setDisplayName(Main.getInstance().getConfiguration().getMessage("ItemName").replace("%percentage%", decimalFormat.format(updatedPercentage) + "%"));
        jetPackItem.setItemMeta(itemMeta);
        // Replaces the recipe's output with the refuelled jet pack.
        e.setResult(jetPackItem);
    }

    @EventHandler
    public void toggleJetPack(PlayerToggleSprintEvent e) {
        Player player = e.getPlayer();
        if (player.getInventory().getChestplate() == null) {
            return;
        }

        String uuid = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "JetPackOwner");
        if (uuid == null) {
            return;
        }
        String fuelString = ItemStackUtils.getNBTString(player.getInventory().getChestplate(), "Fuel");
        if (fuelString == null) {
            return;
        }
        double fuel = Double.parseDouble(fuelString);
        // An empty pack can be neither switched on nor off here; the movement task already drops
        // it once fuel reaches zero.
        if (fuel <= 0) {
            return;
        }

        if (activeJetPacks.contains(player)) {
            activeJetPacks.remove(player);
            // The deadline is now plus CoolDown milliseconds, e.g. a CoolDown of 3000 blocks
            // reactivation for three seconds.
            coolDownPlayers.put(player, System.currentTimeMillis() + Main.getInstance().getConfiguration().getValueInteger("CoolDown"));
        } else {
            if (coolDownPlayers.containsKey(player)) {
                // Before the deadline the toggle is ignored; once past it the entry is cleared and
                // the pack switches on.
                if (System.currentTimeMillis() < coolDownPlayers.get(player)) {
                    return;
                }
                coolDownPlayers.remove(player);
            }
            activeJetPacks.add(player);
        }
    }

    @EventHandler
    public void quitJetPack(PlayerQuitEvent e) {
        // Dropping the player on quit keeps both tasks and the cooldown map from holding a player
        // who has left.
        activeJetPacks.remove(e.getPlayer());
        coolDownPlayers.remove(e.getPlayer());
    }

}
