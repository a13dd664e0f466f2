// Stand-in for the Bukkit server API: a titled row of slots; an empty slot holds null.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] contents;
    private final String name;

    public Inventory(int size, String name) {
        contents = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return contents.length;
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    /** The slots, holding the stacks themselves and not copies. */
    public ItemStack[] getContents() {
        return contents.clone();
    }

    /** Fills stacks of the same item up to 64, then empty slots; what finds no room is lost. */
    public void addItem(ItemStack item) {
        // Unlike Bukkit, every item stacks to 64 and leftovers are not returned.
        int left = item.getAmount();
        for (ItemStack stack : contents) {
            if (left > 0 && isSameItem(stack, item)) {
                int moved = Math.max(0, Math.min(left, 64 - stack.getAmount()));
                stack.setAmount(stack.getAmount() + moved);
                left -= moved;
            }
        }
        for (int i = 0; i < contents.length && left > 0; i++) {
            if (contents[i] == null || contents[i].getType() == Material.AIR) {
                contents[i] = new ItemStack(item.getTypeId(), Math.min(left, 64), item.getDurability());
                left -= contents[i].getAmount();
            }
        }
    }

    /** Empties the slot that holds this very stack. */
    public void remove(ItemStack item) {
        for (int i = 0; i < contents.length; i++) {
            // Unlike Bukkit, which removes every equal stack, only this very object matches.
            if (contents[i] == item) {
                contents[i] = null;
            }
        }
    }

    /** Whether a slot holds a stack of this item and amount. */
    public boolean contains(ItemStack item) {
        for (ItemStack stack : contents) {
            if (isSameItem(stack, item) && stack.getAmount() == item.getAmount()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the slot holds the same item: the same id and damage value. */
    private static boolean isSameItem(ItemStack stack, ItemStack item) {
        return stack != null && stack.getTypeId() == item.getTypeId() && stack.getDurability() == item.getDurability();
    }

    /** The title, the size and each filled slot, one a line, as the stand-in server prints them. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name + " (" + contents.length + " slots)\n");
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] != null) {
                text.append("  slot ").append(i).append(": ").append(contents[i]).append('\n');
            }
        }
        return text.toString();
    }
}
