package org.bukkit.command;

/** Stand-in for Bukkit's plug-in command: its usage from plugin.yml and the executor the plug-in sets. */
public class Command {
    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
