/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** A player; an operator holds every permission, others none. Every effect on it prints a line. */
public class Player implements CommandSender {

    private final String name;
    private final Location location;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private boolean op;
    private Location target;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
        System.out.println(name + (op ? " is now an operator" : " is no longer an operator"));
    }

    public boolean hasPermission(String permission) {
        // The permission name is ignored here, unlike Bukkit, which resolves each node through the
        // player's permissions and defaults.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " chat: " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println(name + " title: " + title + " / " + subtitle);
    }

    public void setGameMode(GameMode mode) {
        System.out.println(name + " game mode: " + mode);
    }

    /** The block that getTargetBlock gives from now on. */
    public void lookAt(Location target) {
        this.target = target;
    }

    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        // Both arguments are ignored: without lookAt this is the block at the player's own
        // location, unlike Bukkit, which traces the line of sight.
        return (target == null ? location : target).getBlock();
    }

    public void giveExp(int amount) {
        System.out.println(name + " gains " + amount + " experience");
    }

    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, T data) {
        System.out.println(name + " sees " + count + " " + particle + " particles of " + data + " at " + x + " " + y + " " + z);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + " at " + location);
    }
}
