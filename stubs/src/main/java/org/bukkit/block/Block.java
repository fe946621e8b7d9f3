package org.bukkit.block;

/** Stand-in for Bukkit's Block: a block id; the state of a mob spawner (52) is a CreatureSpawner, any other block's is not. */
public class Block {
    public final int id;
    private final CreatureSpawner spawner = new CreatureSpawner();

    public Block(int id) {
        this.id = id;
    }

    public Object getState() {
        return id == 52 ? spawner : this;
    }
}
