// Stand-in for the Bukkit server API: the item types that the plug-in names, with their legacy ids.
package org.bukkit;

public enum Material {
    AIR(0), ARROW(262), EMERALD(388), GOLD_NUGGET(371);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The material with this legacy id, or null when it is none of the above. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
