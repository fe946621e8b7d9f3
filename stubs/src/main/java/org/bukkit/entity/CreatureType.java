package org.bukkit.entity;

/** Stand-in for Bukkit's CreatureType: the mobs the plug-in names; each prints as its name in capitals. */
public enum CreatureType {
    BLAZE("Blaze"), CAVESPIDER("CaveSpider"), CHICKEN("Chicken"), COW("Cow"), CREEPER("Creeper"),
    ENDERDRAGON("EnderDragon"), ENDERMAN("Enderman"), GHAST("Ghast"), MAGMACUBE("MagmaCube"),
    MUSHROOMCOW("MushroomCow"), PIG("Pig"), PIGZOMBIE("PigZombie"), SHEEP("Sheep"), SILVERFISH("Silverfish"),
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
