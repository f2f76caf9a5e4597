/*
 * Returns the version string from the plugin's description, looked up by its registered plugin
 * name.
 */
package com.weltevia.advancedores.utils;

import org.bukkit.Bukkit;

public class VersionUtils {
    public static String getPluginVersion() {
        return Bukkit.getServer().getPluginManager().getPlugin("AdvancedOres").getDescription().getVersion();
    }
}
