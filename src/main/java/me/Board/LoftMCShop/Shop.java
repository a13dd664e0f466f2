package me.Board.LoftMCShop;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;

/**
 * A shop loaded at runtime. Each instance is registered in shopObjects and looked up by its core
 * name, for example "Shop".
 */
public class Shop
{	
	/** Description: All loaded Shop objects */
	public static ArrayList<Shop> shopObjects = new ArrayList<Shop>();
	
	/** Description: The shop inventory name */
	private String InventoryName;
        private String CoreName;
	/** Description: The shop inventory */
	private Inventory inv;
	
	/** Description: The number of inventory slots */
	private int Size;

        private String currency;
        
	
	/** 
	 * Description: Constructor. Registers the shop in shopObjects.
	 */
	public Shop(Inventory i, String Name, int size, String coreName, String currencyName){

                inv = i;
                InventoryName = Name;
		Size = size;
                CoreName = coreName;
		
		currency = currencyName;

		// Each construction adds another entry. Lookups by core name return the first entry with
		// that name.
		shopObjects.add(this);
	}

	/** Description: Get the shop inventory.
	  <br> Return: (Inventory) The shop inventory. */
	public Inventory getInventory(){
		return inv;
	}
	/** Description: Set the shop inventory. 
	    @param Inv
	 */
	public void setInventory(Inventory Inv){
	  inv = Inv;
	}
	
	public int getSize(){
		return Size;
	}
        
        /** Description: Set the number of inventory slots. 
	    @param size
	 */
	public void setSize(int size){
		Size = size;
	}
        
        public String getName(){
		return InventoryName;
	}
        
        /** Description: Set the shop inventory name. 
	    @param InvName
	 */
	public void setName(String InvName){
		InventoryName = InvName;
	}
        
        public String getCoreName(){
        		return CoreName;
        	}
        public void setCoreName(String CoreName){
            this.CoreName = CoreName;
        }
        
        public String getcurrency(){
        		return currency;
        	}
        public void setcurrency(String currencyName){
            currency = currencyName;
        }
    /**
     * Reads LoftMCShop.Shop.enabled from disk on every call. The value is taken as text, so a YAML
     * boolean false and the text "false" disable the shop. Anything else, a missing key included,
     * counts as enabled.
     */
    public boolean isEnable(){
             File Config = new File("plugins/LoftMCShop/config.yml");
       
          FileConfiguration fcf = YamlConfiguration.loadConfiguration(Config);
          String status = String.valueOf(fcf.get(LoftMCShop.path+"Shop.enabled"));
          if(status.equals("false")){
              return false;
          }else{
              return true;
          }
	}
}
