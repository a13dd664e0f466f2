// Stand-in for the Bukkit server API: the main class of a plug-in, which the server creates and enables.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    private File dataFolder;
    private Map<String, PluginCommand> commands;

    /** Called by the server before onEnable: the data folder is plugins/name. */
    public final void init(String name, Map<String, PluginCommand> commands) {
        dataFolder = new File("plugins", name);
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        // Matches the exact, case-sensitive name; Bukkit lowercases the name before looking it up.
        return commands.get(name);
    }

    /** Copies config.yml out of the jar into the data folder, unless that file exists. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in has no config.yml");
            }
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}
