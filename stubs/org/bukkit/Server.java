// Stand-in for the Bukkit server: the server that Bukkit.getServer() returns, and a main that starts it
// with one player and an in-memory economy, enables the plug-in that plugin.yml names, and then takes
// the lines typed on standard input. What the player would see is printed to standard output.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final ServicesManager servicesManager = new ServicesManager();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Player player = new Player("Steve");
    private final CommandSender console = message -> System.out.println("[console] " + message);

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * The owner argument is ignored and the inventory gets no holder, unlike Bukkit, whose
     * createInventory makes the owner the holder of the new inventory.
     */
    public Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    /** Usage: Server [balance]. Starts the server, then takes typed lines until the input ends. */
    public static void main(String[] args) throws Exception {
        Server server = start(args.length > 0 ? Double.parseDouble(args[0]) : 0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.handle(line);
            } catch (RuntimeException e) {
                System.out.println("[server] " + e);
            }
        }
    }

    /** Starts a server whose player has this balance, and enables the plug-in that plugin.yml names. */
    @SuppressWarnings("unchecked")
    public static Server start(double balance) throws IOException, ReflectiveOperationException {
        Server server = new Server();
        Bukkit.server = server;
        server.servicesManager.register(Economy.class, new MemoryEconomy(server.player.getName(), balance));
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            // Only each command's usage is read from plugin.yml; Bukkit also registers the
            // declared aliases, so an alias typed here gives the unknown-command message.
            server.commands.put(entry.getKey(), new PluginCommand((String) entry.getValue().get("usage")));
        }
        JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"), server.commands);
        plugin.onEnable();
        return server;
    }

    /**
     * Takes one typed line: "/command args" from the player, "click N", "give ID AMOUNT [DATA]",
     * "inventory", or else a command from the console.
     */
    public void handle(String line) {
        if (line.startsWith("/")) {
            dispatch(player, line.substring(1));
            return;
        }
        String[] words = line.trim().split(" +");
        if (words[0].equals("click")) {
            InventoryView view = player.getOpenInventory();
            if (view == null) {
                System.out.println("[click] no screen is open");
                return;
            }
            InventoryClickEvent event = new InventoryClickEvent(view, Integer.parseInt(words[1]));
            pluginManager.callEvent(event);
            System.out.println("[click] " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        } else if (words[0].equals("give")) {
            short data = words.length > 3 ? Short.parseShort(words[3]) : 0;
            player.getInventory().addItem(new ItemStack(Integer.parseInt(words[1]), Integer.parseInt(words[2]), data));
        } else if (words[0].equals("inventory")) {
            System.out.print("[inventory] " + player.getInventory());
        } else {
            dispatch(console, line);
        }
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Stand-in for an economy plug-in behind Vault: balances kept in memory, each change printed. */
    static class MemoryEconomy implements Economy {
        private final Map<String, Double> balances = new HashMap<String, Double>();

        MemoryEconomy(String playerName, double balance) {
            balances.put(playerName, balance);
        }

        @Override
        public boolean has(String playerName, double amount) {
            return balances.getOrDefault(playerName, 0.0) >= amount;
        }

        @Override
        public void withdrawPlayer(String playerName, double amount) {
            setBalance(playerName, balances.getOrDefault(playerName, 0.0) - amount);
        }

        @Override
        public void depositPlayer(String playerName, double amount) {
            setBalance(playerName, balances.getOrDefault(playerName, 0.0) + amount);
        }

        private void setBalance(String playerName, double balance) {
            balances.put(playerName, balance);
            System.out.println("[economy] " + playerName + " has " + balance);
        }
    }
}
