// Stand-in for the Bukkit server API: a stack of items, by legacy id, amount and damage value.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private int typeId;
    private int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type.getId(), 1, (short) 0);
    }

    public ItemStack(int type, int amount, short damage) {
        typeId = type;
        this.amount = amount;
        durability = damage;
    }

    /** The material of the id, or null when the stand-in does not name it. */
    public Material getType() {
        // Unlike Bukkit, any id outside the four named materials gives null.
        return Material.getMaterial(typeId);
    }

    public void setType(Material type) {
        typeId = type.getId();
    }

    public int getTypeId() {
        return typeId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public MaterialData getData() {
        return new MaterialData(typeId, (byte) durability);
    }

    public ItemMeta getItemMeta() {
        return meta != null ? meta : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return typeId + ":" + durability + " x" + amount + (meta != null ? " " + meta : "");
    }
}
