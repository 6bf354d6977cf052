/*
 * Drives the plugin through the stub server: it enables the plugin once, tags a plain chestplate
 * with owner and fuel, fires sprint, quit and smelt events, and advances time with
 * BukkitRunnable.tick. Listeners and timers sit in static lists that are never cleared, so they
 * carry over between tests.
 */
package JetPack;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.block.Furnace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.junit.*;

public class JetPackHandlerTest {

    private static final ItemStack PLAIN = new ItemStack(Material.DIAMOND_CHESTPLATE, 1, (short) 0);

    @BeforeClass
    public static void enable() {
        new Main().onEnable();
    }

    private static ItemStack jetPack(String fuel) {
        // For fuel "50" the tag string is {JetPackOwner:"a",Fuel:"50"}; PLAIN stays untouched
        // because applyNBTTags returns a converted stack.
        return ItemStackUtils.applyNBTTags(PLAIN, "{JetPackOwner:\"a\",Fuel:\"" + fuel + "\"}");
    }

    private static Player sprint(Player player) throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerToggleSprintEvent(player));
        return player;
    }

    private static Player wearer(String fuel) {
        // The expected z of 0.64 equals this direction's z, 0.8, times 0.8.
        Player player = new Player(new Location(new World(), new Vector(0, 0.6, 0.8)));
        player.getInventory().setChestplate(jetPack(fuel));
        return player;
    }

    @Test
    public void sprintFliesAndDrainsFuel() throws Exception {
        Player player = sprint(wearer("50"));
        // Enchanted after sprinting, so the last assertion checks that rewriting the fuel keeps
        // it.
        player.getInventory().getChestplate().getEnchantments().put(Enchantment.DURABILITY, 3);
        player.fallDistance = 5F;
        // After 20 ticks, fuel 50 is expected to read 49.9.
        for (int i = 0; i < 20; i++) {
            BukkitRunnable.tick();
        }
        assertEquals(0.64, player.velocity.z, 1e-9);
        assertEquals(0F, player.fallDistance, 0F);
        ItemStack chestplate = player.getInventory().getChestplate();
        assertEquals("Jet Pack (49.9%)", chestplate.getItemMeta().displayName);
        assertEquals("49.9", chestplate.tag.getString("Fuel"));
        assertTrue(chestplate.getEnchantments().containsKey(Enchantment.DURABILITY));
    }

    @Test
    public void offCooldownAndEmptyKeepJetPackOff() throws Exception {
        Player player = sprint(sprint(sprint(wearer("50"))));
        Player empty = sprint(wearer("0"));
        Player runsOut = sprint(wearer("50"));
        Player next = sprint(wearer("50"));
        // Emptied after the sprint, yet a velocity is still expected on the first tick and none on
        // the later one.
        runsOut.getInventory().setChestplate(jetPack("0"));
        BukkitRunnable.tick();
        assertNull(player.velocity);
        assertNull(empty.velocity);
        assertNotNull(next.velocity);
        assertNotNull(runsOut.velocity);
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(next));
        runsOut.velocity = next.velocity = null;
        BukkitRunnable.tick();
        assertNull(runsOut.velocity);
        assertNull(next.velocity);
    }

    @Test
    public void smeltingRefuelsUpToTheMaximum() throws Exception {
        // Needs a furnace recipe for diamond chestplates in Bukkit.recipes, else smelt returns
        // null; 50 is expected to become 75 and 90 to stop at 100.0.
        assertEquals("Jet Pack (75%)", new Furnace().smelt(jetPack("50")).result.getItemMeta().displayName);
        assertEquals("100.0", new Furnace().smelt(jetPack("90")).result.tag.getString("Fuel"));
        assertTrue(new Furnace().smelt(jetPack("100")).cancelled);
        assertTrue(new Furnace().smelt(PLAIN).cancelled);
    }

}
