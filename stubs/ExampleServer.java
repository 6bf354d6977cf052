// Stand-in for the Minecraft server's part; arguments: <fuel> <ticks>.
import net.minecraft.server.v1_8_R3.MojangsonParser;
import org.bukkit.*;
import org.bukkit.block.Furnace;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class ExampleServer {
  public static void main(String[] args) throws Exception {
    String main = new FileConfiguration(ExampleServer.class.getResourceAsStream("/plugin.yml")).getString("main");
    ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    World world = new World();
    Player player = new Player(new Location(world, new Vector(0, 0.6, 0.8)));
    ItemStack jetPack = new ItemStack(Material.DIAMOND_CHESTPLATE, 1, (short) 0);
    jetPack.tag = MojangsonParser.parse("{JetPackOwner:\"example\",Fuel:\"" + args[0] + "\"}");
    player.getInventory().setChestplate(jetPack);
    Bukkit.getPluginManager().callEvent(new PlayerToggleSprintEvent(player));
    for (int i = 0; i < Integer.parseInt(args[1]); i++) {
      BukkitRunnable.tick();
    }
    jetPack = player.getInventory().getChestplate();
    System.out.println("velocity " + player.velocity + ", sound " + player.sound + ", effects " + world.effects + ", name " + jetPack.getItemMeta().displayName);
    FurnaceSmeltEvent smelt = new Furnace().smelt(jetPack);
    System.out.println(smelt == null ? "no furnace recipe takes it" : smelt.cancelled ? "refuel refused" : "refuelled: " + smelt.result.getItemMeta().displayName);
  }
}
