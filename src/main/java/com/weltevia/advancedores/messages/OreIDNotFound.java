/*
 * Looks up the AdvancedOres plugin by name, reads messages.oreid-not-found-message, converts &
 * color codes and sends it to a player whose targeted block is not registered.
 */
package com.weltevia.advancedores.messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class OreIDNotFound {

    public static void oreIDNotFound(Player player){
        String message = Bukkit.getServer().getPluginManager().getPlugin("AdvancedOres").getConfig().getString("messages.oreid-not-found-message");
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
