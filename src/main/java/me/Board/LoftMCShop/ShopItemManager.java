/*
 * Builds ShopItem objects from config.yml. Each child section of LoftMCShop.Shop.Items becomes one
 * item, which adds itself to ShopItem.shopitemObjects through its constructor. One shared instance
 * is exposed through getManager.
 */
package me.Board.LoftMCShop;

import java.io.File;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ShopItemManager
{	
	/** Description: The manager instance */
	private static ShopItemManager sim = new ShopItemManager();
	
	/** 
	 * Description: Get the sim object 
	 * @return the ShopItemManager instance
	 */
	public static ShopItemManager getManager(){
		// Created when the class loads, so every caller gets the same instance.
		return sim;
	}
	
	/** Description: Loads the shop items from the config.
	  <br> Return: None */
	public void loadShopItems(){
          File Config = new File("plugins/LoftMCShop/config.yml");
           
      FileConfiguration fcf = YamlConfiguration.loadConfiguration(Config);
					
                        ConfigurationSection ShopList = fcf.getConfigurationSection(LoftMCShop.path+"Shop.Items");
                        String itemsPath = LoftMCShop.path+"Shop.Items";
					if (fcf.getString(itemsPath) !=null)
					{
						
                        // Only the direct child keys are read; the key text is used just to find
                        // its section, and the slot comes from SlotID.
                        for(String key : ShopList.getKeys(false))
                        {
                            ConfigurationSection item = ShopList.getConfigurationSection(key);
                            String Name = item.getString("ItemName", "");
                            String Lore = item.getString("Lore", "");
                            // getInt gives 0 for a missing key, and the name and lore fall back to
                            // empty text, so an incomplete entry still yields an item.
                            int BuyPrice = item.getInt("BuyPrice");
                            int SellPrice = item.getInt("SellPrice");
                            int Material = item.getInt("MaterialID");
                            int Slot = item.getInt("SlotID");
                            int Count = item.getInt("Amount");
                            // The cast keeps the low eight bits, so a SubID of 200 becomes -56.
                            byte SubID = (byte) item.getInt("SubID");
                            
                            // Nothing clears the list first, so each call of loadShopItems adds
                            // another copy of every item.
                            new ShopItem(Name, Material, Slot, BuyPrice ,SellPrice, Lore, Count, SubID);
                        		}
                    	}
		
	}
}
