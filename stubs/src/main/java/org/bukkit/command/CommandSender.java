/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
