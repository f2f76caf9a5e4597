package com.weltevia.advancedores.files.config;

import com.weltevia.advancedores.AdvancedOres;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Static holder for messages.yml. The constructor has to run first, because every static method
 * reads the plugin field it sets.
 */
public class MessageConfigFile {

    private static AdvancedOres plugin;

    private static File file = null;
    private static FileConfiguration config = null;

    public MessageConfigFile(AdvancedOres plugin) {
        MessageConfigFile.plugin = plugin;
        saveDefaultConfig();
    }

    /**
     * Re-reads the copy in the data folder and layers the bundled messages.yml under it as
     * defaults, so keys missing on disk still resolve.
     */
    public static void reloadConfig() {
        if (file == null) { file = new File(plugin.getDataFolder(), "messages.yml"); }
        config = YamlConfiguration.loadConfiguration(file);
        final InputStream inputStream = plugin.getResource("messages.yml");
        if (inputStream != null) {
            final YamlConfiguration defaultConfig = YamlConfiguration.loadConfiguration(new InputStreamReader(inputStream));
            config.setDefaults(defaultConfig);
        }
    }

    /**
     * Loads lazily on first use; later calls return the same object until reloadConfig replaces
     * it.
     */
    public static FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public static void saveDefaultConfig() {
        if (file == null) { file = new File(plugin.getDataFolder(), "messages.yml"); }
        // The bundled copy is written only when no file exists yet, so edits on disk are kept.
        if (!file.exists()) { plugin.saveResource("messages.yml", false); }
    }

}
