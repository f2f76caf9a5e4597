/*
 * Looks up the AdvancedOres plugin by name, reads its top-level already-respawned-message string,
 * converts & color codes and sends it to the player.
 */
package com.weltevia.advancedores.messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class AlreadyRespawnedMessage {

    public static void alreadyRespawnedMessage(Player player){
        String message = Bukkit.getServer().getPluginManager().getPlugin("AdvancedOres").getConfig().getString("already-respawned-message");
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
