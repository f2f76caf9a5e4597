/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit;

public enum Sound {
    BLOCK_STONE_BREAK
}
