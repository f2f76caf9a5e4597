/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

/** A world of blocks by coordinates: AIR where none was set. The host keeps it in a file. */
public class World {

    private final String name;
    private final Map<String, Block> blocks = new LinkedHashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z, Material.AIR));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public void dropItem(Location location, ItemStack item) {
        System.out.println("dropped " + item + " at " + location);
    }

    public void load(File file) {
        YamlConfiguration saved = YamlConfiguration.loadConfiguration(file);
        saved.getValues().forEach((key, type) -> {
            String[] xyz = key.split(" ");
            blocks.put(key, new Block(this, Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]), Material.valueOf((String) type)));
        });
    }

    public void save(File file) throws IOException {
        YamlConfiguration saved = new YamlConfiguration();
        blocks.forEach((key, block) -> saved.set(key, block.getType() == Material.AIR ? null : block.getType().name()));
        saved.save(file);
    }
}
