package org.bukkit.block;

import org.bukkit.entity.CreatureType;

/** Stand-in for Bukkit's CreatureSpawner: what a mob spawner spawns; a new one spawns pigs. */
public class CreatureSpawner {
    private CreatureType creatureType = CreatureType.PIG;

    public CreatureType getCreatureType() {
        return creatureType;
    }

    public void setCreatureType(CreatureType creatureType) {
        this.creatureType = creatureType;
    }
}
