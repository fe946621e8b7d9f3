package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an operator or not, the permission nodes he is granted, and the blocks in front of him, nearest first. */
public class Player implements CommandSender {
    private final boolean op;
    private final Set<String> permissions;
    private final List<Block> sight;
    private final PrintStream out;

    public Player(boolean op, Set<String> permissions, List<Block> sight, PrintStream out) {
        this.op = op;
        this.permissions = permissions;
        this.sight = sight;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println(message);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public boolean isOp() {
        return op;
    }

    public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
        for (int i = 0; i < maxDistance && i < sight.size(); i++) {
            if (!transparent.contains((byte) sight.get(i).id)) {
                return sight.get(i);
            }
        }
        return new Block(0); // air lies beyond the blocks given
    }
}
