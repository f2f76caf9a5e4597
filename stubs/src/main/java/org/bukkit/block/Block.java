/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type;

    public Block(World world, int x, int y, int z, Material type) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        // Unlike Bukkit, this stub prints every type change to standard output.
        System.out.println("block at " + getLocation() + " is now " + type);
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public BlockData getBlockData() {
        return new BlockData(type);
    }
}
