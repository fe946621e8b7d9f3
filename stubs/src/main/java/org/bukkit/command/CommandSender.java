package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender: the player or the console, who is sent messages. */
public interface CommandSender {
    void sendMessage(String message);
}
