// Stand-in for the Bukkit server API: the player, who sees what he is sent on standard output.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player implements HumanEntity, CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private InventoryView openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[chat] " + message);
    }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        System.out.print("[screen] opened " + inventory);
        return openInventory;
    }

    /** The screen that the player has open, or null. */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /**
     * Only clears the open screen and prints; Bukkit also fires an InventoryCloseEvent, which no
     * listener gets here.
     */
    public void closeInventory() {
        openInventory = null;
        System.out.println("[screen] closed");
    }

    /**
     * Carries no world or coordinates, unlike Bukkit's eye position.
     */
    public Location getEyeLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[sound] " + sound + " volume " + volume + " pitch " + pitch);
    }

    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("[effect] " + effect + " data " + data);
    }
}
