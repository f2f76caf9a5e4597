/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit;

/** The materials that AdvancedOres and its shipped files name, and a few blocks to place. */
public enum Material {
    AIR, STONE, DIRT, COBBLESTONE, BEDROCK, REDSTONE_BLOCK,
    COAL_ORE, IRON_ORE, GOLD_ORE, REDSTONE_ORE, LAPIS_ORE, DIAMOND_ORE, EMERALD_ORE, NETHER_QUARTZ_ORE,
    COAL, REDSTONE, LAPIS_LAZULI, DIAMOND, EMERALD, QUARTZ;

    /** The material of exactly this name, or null. */
    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
