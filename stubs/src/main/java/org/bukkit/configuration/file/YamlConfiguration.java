/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A configuration read from and written to YAML by SnakeYAML; a Location keeps its type through "==". */
public class YamlConfiguration extends FileConfiguration {

    /** A missing or empty file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        // Malformed YAML throws SnakeYAML's exception out of this method here, unlike Bukkit,
        // which logs the error and returns an empty configuration.
        Object root = new Yaml().load(reader);
        if (root instanceof Map) {
            read(config, (Map<?, ?>) root);
        }
        return config;
    }

    private static void read(ConfigurationSection section, Map<?, ?> map) {
        map.forEach((key, value) -> {
            // Any map with a "==" key is read as a Location, whatever type it names, unlike
            // Bukkit, which looks up the class that key names.
            if (value instanceof Map && ((Map<?, ?>) value).containsKey("==")) {
                section.getValues().put(String.valueOf(key), Location.deserialize((Map<?, ?>) value));
            } else if (value instanceof Map) {
                ConfigurationSection child = new ConfigurationSection();
                section.getValues().put(String.valueOf(key), child);
                read(child, (Map<?, ?>) value);
            } else {
                section.getValues().put(String.valueOf(key), value);
            }
        });
    }

    /** Creates the missing parent folders. */
    @Override
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(write(this), writer);
        }
    }

    private static Map<String, Object> write(ConfigurationSection section) {
        Map<String, Object> map = new LinkedHashMap<>();
        section.getValues().forEach((key, value) -> map.put(key, value instanceof ConfigurationSection ? write((ConfigurationSection) value)
                : value instanceof Location ? ((Location) value).serialize() : value));
        return map;
    }
}
