package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server, not a real one. Arguments: PLUGIN_JAR [--op] [--perm NODE]... [BLOCK_ID]...
 * It creates the class that the jar's plugin.yml names as main, hands it its description and commands,
 * enables it, runs each line of input as a typed command (the player's when it starts with "/", else the
 * console's), prints what a sender is sent, and disables the plug-in at the end of input.
 */
public class StandInServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        run(args, System.in, System.out);
    }

    @SuppressWarnings("unchecked")
    public static void run(String[] args, InputStream in, PrintStream out) throws Exception {
        boolean op = false;
        Set<String> permissions = new HashSet<>();
        List<Block> sight = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--op")) {
                op = true;
            } else if (args[i].equals("--perm")) {
                permissions.add(args[++i]);
            } else {
                sight.add(new Block(Integer.parseInt(args[i])));
            }
        }
        Player player = new Player(op, permissions, sight, out);
        CommandSender console = out::println;

        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yaml.get("main")).getDeclaredConstructor().newInstance();
        plugin.description = new PluginDescriptionFile(yaml);
        ((Map<String, Map<String, String>>) yaml.get("commands")).forEach((name, properties) ->
                plugin.commands.put(name.toLowerCase(), new Command(properties.get("usage"))));
        plugin.onEnable();

        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; (line = reader.readLine()) != null; ) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
            Command command = plugin.getCommand(words[0]);
            if (command == null) {
                sender.sendMessage("Unknown command: " + words[0]);
            } else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.usage.replace("<command>", words[0]));
            }
        }
        plugin.onDisable();
    }
}
