/*
 * Keeps one shared manager that finds shops and shop items by name in the static lists on Shop and
 * ShopItem, and builds the shop window. loadShop reads the headline, row count and currency from
 * the plugin config, falls back to defaults, and constructs a Shop named "Shop". openShop replaces
 * LoftMCShop.inv with a new inventory sized and titled from that shop, places one display item per
 * ShopItem, stores it on the shop and shows it to the player.
 */
package me.Board.LoftMCShop;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopManager {
	private static ShopManager sm=new ShopManager();
	
	public static ShopManager getManager(){
		return sm;
	}
	/**
	 * Linear search with exact, case-sensitive match; returns the first hit, or null if none.
	 */
	public Shop getShop(String name){
		for(Shop s:Shop.shopObjects)
			if(s.getCoreName().equals(name))
				return s;
		return null;
	}
	/**
	 * Matches the raw name, before '&' color codes are translated.
	 */
	public ShopItem getShopItem(String name) {
		for(ShopItem si:ShopItem.shopitemObjects)
			if(si.getName().equals(name))
				return si;
		return null;
	}

	public void loadShop() {
		File Config=new File("plugins/LoftMCShop/config.yml");
		FileConfiguration fcf=YamlConfiguration.loadConfiguration(Config);
        
        String Headline=fcf.getString(LoftMCShop.path+"Shop.Headline");
        if(Headline == null)
        	Headline = "ShopGUI";
        
        int Rows=fcf.getInt(LoftMCShop.path+"Shop.Rows");
        // Rows become slots: 3 gives 27, while a missing value (0) or 7 (63) falls back to 54.
        Rows *= 9;
        if(Rows>54||Rows<9)
        	Rows=54;
        
        String CoreName="Shop";
        
        String currency=fcf.getString(LoftMCShop.path+"Shop.currency");
        if(currency == null)
        	currency="$";
        
        new Shop(LoftMCShop.inv,Headline,Rows,CoreName,currency);
	}

	public void openShop(Player p, String ShopName) {
		// An unknown shop name does nothing.
		if(ShopManager.getManager().getShop(ShopName)!=null){
			Shop shop = ShopManager.getManager().getShop(ShopName);
			// Overwritten on every open.
			LoftMCShop.inv=p.getPlayer().getServer().createInventory(null,shop.getSize(),shop.getName());
			for(ShopItem si:ShopItem.shopitemObjects){
				String Name=si.getName();
				Name = ChatColor.translateAlternateColorCodes('&', Name);
				String Lore=si.getLore();
				Lore = ChatColor.translateAlternateColorCodes('&',Lore);
				ItemStack istack=new ItemStack(si.getMaterial(),si.getCount(),si.getSub());
		        ItemMeta meta=istack.getItemMeta();
		        meta.setDisplayName(Name);
		        ArrayList<String>lore=new ArrayList<String>();
		        // The whole lore string becomes a single lore line.
		        lore.add(Lore);
		        meta.setLore(lore);
		        istack.setItemMeta(meta);
		        
		        // Configured slot IDs start at 1, inventory slots at 0. An item whose slot is missing
		        // (0) or lies outside the shop is not shown.
		        int newSlotID = si.getSlotID() - 1;
		        if(newSlotID >= 0 && newSlotID < LoftMCShop.inv.getSize())
		        	LoftMCShop.inv.setItem(newSlotID, istack);
			}
			shop.setInventory(LoftMCShop.inv);
			p.openInventory(shop.getInventory());
		}
	}
	
}
