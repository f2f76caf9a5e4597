/*
 * Sends the player the message stored under messages.invalid-arguments in the message config, with
 * its '&' color codes translated.
 */
package com.weltevia.advancedores.messages;

import com.weltevia.advancedores.files.config.MessageConfigFile;
import com.weltevia.advancedores.utils.ColorUtils;

import org.bukkit.entity.Player;

public class ArgumentMessage {
    public static void message(Player p) {
        String message = MessageConfigFile.getConfig().getString("messages.invalid-arguments");
        p.sendMessage(ColorUtils.translate(message));
    }
}
