package com.weltevia.advancedores.utils;

import org.bukkit.Location;

public class OreIDUtils {
    /**
     * Coordinates join with commas: world at 1, 23, 4 gives "world!1,23,4".
     */
    public static String getOreID(Location loc) {
        return loc.getWorld().getName() + "!" + loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ();
    }
}
