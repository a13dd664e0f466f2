/*
 * Plugin entry point: on enable it writes the default config, hooks the Vault economy, binds the
 * shop command, loads shops and items from config.yml and registers the click listener.
 */
package me.Board.LoftMCShop;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class LoftMCShop extends JavaPlugin{
    /**
     * Prefix for the config keys the other classes read, for example LoftMCShop.Shop.Items.
     */
    public static String path = "LoftMCShop.";
     public static Inventory inv = null;

    public void onDisable(){
		
	}	
    
    public void onEnable(){
        loadConfig();
        saveDefaultConfig();
        GUIListener.setupEconomy();
        
        getCommand("shop").setExecutor(new Command_SHOP());
        
            // Initialisiere Manager
        ShopManager.getManager().loadShop();
        // Items are loaded after saveDefaultConfig has written config.yml, which the loader reads
        // from disk.
        ShopItemManager.getManager().loadShopItems();
        
        getServer().getPluginManager().registerEvents(new GUIListener(),this);
    
    }
    
    public void loadConfig(){
        saveDefaultConfig();
    }
}
