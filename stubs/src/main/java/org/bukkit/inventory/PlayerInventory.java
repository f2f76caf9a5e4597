/* Stand-in of the Bukkit API (stubs/), written for AdvancedOres: only the members that it calls. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.entity.Player;

/** 36 slots. */
public class PlayerInventory {

    private final Player holder;
    private final ItemStack[] slots = new ItemStack[36];

    public PlayerInventory(Player holder) {
        this.holder = holder;
    }

    /** The first empty slot, or -1 when there is none. */
    public int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Each item takes the first empty slot; what finds none is lost here. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            if (firstEmpty() >= 0) {
                slots[firstEmpty()] = item;
            }
        }
        System.out.println(holder.getName() + " gets " + Arrays.toString(items));
    }
}
