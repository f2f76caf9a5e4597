/*
 * Handles permissions.yml the same way ores.yml is handled, through a single static file and
 * configuration shared across the plugin. The constructor must run first, storing the plugin and
 * extracting the bundled file when the data folder lacks it. getConfig loads lazily on first call,
 * reloadConfig rereads the disk copy, and save writes the current configuration back.
 */
package com.weltevia.advancedores.files.config;

import com.weltevia.advancedores.AdvancedOres;
import com.weltevia.advancedores.files.logs.PluginLogFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionConfigFile {

    private static AdvancedOres plugin;

    private static File file = null;
    private static FileConfiguration config = null;

    public PermissionConfigFile(AdvancedOres plugin) {
        PermissionConfigFile.plugin = plugin;
        saveDefaultConfig();
    }

    public static void reloadConfig() {
        if (file == null) { file = new File(plugin.getDataFolder(), "permissions.yml"); }
        // Keys missing from the disk copy are answered from the bundled resource through
        // setDefaults, so a partly edited file still returns values.
        config = YamlConfiguration.loadConfiguration(file);
        final InputStream inputStream = plugin.getResource("permissions.yml");
        if (inputStream != null) {
            final YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(inputStream));
            config.setDefaults(defaultConfig);
        }
    }

    public static FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public static void save() {
        // Without a prior getConfig or reloadConfig the config is null, so save silently does
        // nothing.
        if (file == null || config == null) {
            return;
        } else {
            try {
                config.save(file);
            } catch (IOException e) {
                System.out.println("[AdvancedOres] Could not save the permissions.yml file, please restart the server to fix this issue");
                PluginLogFile.formatMessage("The permissions.yml file couldn't get saves, restart he server to fix this issue", "ERROR");
            }
        }

    }

    public static void saveDefaultConfig() {
        if (file == null) { file = new File(plugin.getDataFolder(), "permissions.yml"); }
        // With overwrite set to false, an existing file is never replaced by the bundled one.
        if (!file.exists()) { plugin.saveResource("permissions.yml", false); }
    }

}
