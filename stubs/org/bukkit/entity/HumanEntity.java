// Stand-in for the Bukkit server API: a human in the world, with an inventory.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity {
    Inventory getInventory();
}
