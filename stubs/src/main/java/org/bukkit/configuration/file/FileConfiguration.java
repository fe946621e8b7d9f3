package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

/** Stand-in for Bukkit's FileConfiguration: a plug-in's config.yml, key by key. */
public class FileConfiguration extends LinkedHashMap<String, Object> {
    public void set(String path, Object value) {
        put(path, value);
    }
}
