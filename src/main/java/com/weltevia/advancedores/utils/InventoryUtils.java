/*
 * A player's inventory counts as full when no slot is completely empty.
 */
package com.weltevia.advancedores.utils;

import org.bukkit.entity.Player;

public class InventoryUtils {

    public static boolean isInventoryFull(Player p) {
        return p.getInventory().firstEmpty() == -1;
    }
}
