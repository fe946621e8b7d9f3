package org.bukkit.entity;

/**
 * Stand-in for Bukkit's CreatureType: the mobs the plug-in names; each prints as its name in capitals,
 * words joined by "_" (PIG_ZOMBIE).
 */
public enum CreatureType {
    BLAZE("Blaze"), CAVE_SPIDER("CaveSpider"), CHICKEN("Chicken"), COW("Cow"), CREEPER("Creeper"),
    ENDER_DRAGON("EnderDragon"), ENDERMAN("Enderman"), GHAST("Ghast"), MAGMA_CUBE("MagmaCube"),
    MUSHROOM_COW("MushroomCow"), PIG("Pig"), PIG_ZOMBIE("PigZombie"), SHEEP("Sheep"), SILVERFISH("Silverfish"),
    SKELETON("Skeleton"), SPIDER("Spider"), VILLAGER("Villager"), WOLF("Wolf"), ZOMBIE("Zombie");

    private final String name;

    CreatureType(String name) {
        this.name = name;
    }

    public static CreatureType fromName(String name) {
        for (CreatureType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
