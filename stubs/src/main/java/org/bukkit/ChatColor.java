package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each printing as its colour code. */
public enum ChatColor {
    GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
