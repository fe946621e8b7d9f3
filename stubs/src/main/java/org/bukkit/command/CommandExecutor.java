package org.bukkit.command;

/** Stand-in for Bukkit's CommandExecutor: runs a command; false also sends the command's usage. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
