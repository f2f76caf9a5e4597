/*
 * Looks up the AdvancedOres plugin by name, reads messages.inventory-is-full-message from its
 * config, converts & color codes and sends the result to the player.
 */
package com.weltevia.advancedores.messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class InventoryIsFullMessage {

    public static void inventoryIsFullMessage(Player player){
        String message = Bukkit.getServer().getPluginManager().getPlugin("AdvancedOres").getConfig().getString("messages.inventory-is-full-message");
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
