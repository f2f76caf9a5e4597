/*
 * Sends the player the message stored under the messages.inventory-message key of the message
 * config, with its '&' color codes translated.
 */
package com.weltevia.advancedores.messages;

import com.weltevia.advancedores.files.config.MessageConfigFile;
import com.weltevia.advancedores.utils.ColorUtils;

import org.bukkit.entity.Player;

public class InventoryFullMessage {
    public static void message(Player p) {
        String message = MessageConfigFile.getConfig().getString("messages.inventory-message");
        p.sendMessage(ColorUtils.translate(message));
    }
}
