/*
 * Compares the running plugin version with a version string fetched from a configured URL. If the
 * two differ, it sends the given player a chat notice with a download link. The check runs only
 * when update-checker.check-for-updates is true. Only the first line of the response is read, and
 * any IO failure ends the check silently.
 */
package com.weltevia.advancedores.updater;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.utils.ColorUtils;
import com.weltevia.advancedores.utils.VersionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.entity.Player;

public class UpdateChecker {
    private static AdvancedOres plugin = AdvancedOres.getPlugin(AdvancedOres.class);

    /**
     * Holds the last fetched version; it is shared by all calls and overwritten on each successful
     * fetch.
     */
    private static String newVersion = "none";
    /**
     * Read once, when the class is first loaded.
     */
    private static String currentVersion = VersionUtils.getPluginVersion();

    public static void checkForUpdates(Player player) {
        Boolean checking = plugin.getConfig().getBoolean("update-checker.check-for-updates");
        if (checking) {
            try {
                URL url = new URL(plugin.getConfig().getString("update-checker.url"));
                URLConnection connection = url.openConnection();
                try (InputStream inputStream = connection.getInputStream()) {
                    newVersion = new BufferedReader(new InputStreamReader(inputStream)).readLine();
                }

                // Any difference triggers the notice, including an older remote version, since
                // only equality is tested.
                if (!currentVersion.equals(newVersion)) {
                    player.sendMessage(ColorUtils.translate("&7&l> &aIt seems you are not running the newest version of &7AdvancedOres"
                            + ", &ayou can download the new version here &7https://www.spigotmc.org/resources/%E2%9C%A8advanced-ores%E2%9C%A8-respawnable-ores-" +
                            "%E2%96%BA-1-14-1-16.88048/"));
                }
            } catch (IOException ignored) {
            }
        }
    }
}
