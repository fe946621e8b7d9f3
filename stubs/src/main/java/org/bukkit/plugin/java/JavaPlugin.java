/*
 * Holds the plug-in's description and lower-cased command map, and reads config.yml once, on the
 * first getConfig.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: a plug-in's main class, handed its description and commands by the stand-in server. */
public abstract class JavaPlugin {
    PluginDescriptionFile description;
    final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    private File configFile() {
        return new File("plugins/" + description.getName(), "config.yml");
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            try {
                if (configFile().exists()) {
                    // Unlike Bukkit, this stub takes no defaults from a config.yml inside the jar.
                    config.putAll(new Yaml().<Map<String, Object>>load(Files.readString(configFile().toPath())));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        configFile().getParentFile().mkdirs();
        try {
            Files.writeString(configFile().toPath(), new Yaml().dumpAsMap(new LinkedHashMap<>(getConfig())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
