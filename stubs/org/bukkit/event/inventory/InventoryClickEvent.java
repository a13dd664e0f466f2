// Stand-in for the Bukkit server API: a player's click on a slot of the screen he has open.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int slot) {
        this.view = view;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    /** The stack in the clicked slot; an empty slot gives an AIR stack, a click outside the screen null. */
    public ItemStack getCurrentItem() {
        if (slot == -999) {
            return null;
        }
        // Unlike Bukkit, every click is taken as one on the top screen.
        ItemStack item = view.getTopInventory().getItem(slot);
        return item != null ? item : new ItemStack(Material.AIR);
    }

    public InventoryView getView() {
        return view;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
