/*
 * Converts '&'-prefixed color codes in text into chat color codes.
 */
package com.weltevia.advancedores.utils;

import org.bukkit.ChatColor;

public class ColorUtils {
    public static String translate(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
