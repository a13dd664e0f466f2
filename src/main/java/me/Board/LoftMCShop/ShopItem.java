package me.Board.LoftMCShop;

import java.util.ArrayList;

/**
 * One tradeable item loaded from the config. Constructing it registers it in shopitemObjects. The
 * listener scans that list in order, so earlier items win any duplicate match.
 */
public class ShopItem{
	
	/** Description: All loaded ShopItem objects */
	public static ArrayList<ShopItem> shopitemObjects = new ArrayList<ShopItem>();
	
	/** Description: The item name */
	private String Name;
	
	/** Description: The item material id */
	private int MaterialID;
	
	/** Description: The item lore */
	private String lore;
	
	/** Description: How much the item costs */
	private int BuyPrice;
        
        /** Description: How much selling the item pays */
	private int SellPrice;
        
        private int Slot;
        
        /**
         * Data value of the item. It is passed to new ItemStack as the damage value and compared
         * with the item's data byte. Only values -128 to 127 can be held.
         */
        private byte SubID;
        
        /**
         * Stack size moved in one trade. The same count is given on a buy and taken on a sell.
         */
        private int Count;
	
	/** 
	 * Description: Constructor. Registers the item in shopitemObjects.
	 */
	public ShopItem(String ItemName, int MaterialID, int Slot, int BuyPrice, int SellPrice, String lore, int Count, byte SubID){

		
		this.MaterialID = MaterialID;
		Name = ItemName;
		this.lore = lore;
		this.BuyPrice = BuyPrice;
                this.SellPrice = SellPrice;
                this.Slot = Slot;
                this.Count = Count;
                this.SubID = SubID;

		shopitemObjects.add(this);
	}
	/** Description: Get the name of the item.
	  <br> Return: (String) The name of the item. */
	public String getName(){
		return Name;
	}
	/** Description: Set the name of the item. */
	public void setName(String ItemName){
		Name = ItemName;
	}
	
	/** Description: Get the Bukkit Item-ID.
	  <br> Return: (int) The Items type id. */
	public int getMaterial(){
		return MaterialID;
	}
	/** Description: Set the Bukkit Item-ID. 
	    @param MaterialID The Items new bukkit type value.
	 */
	public void setMaterial(int MaterialID){
		this.MaterialID = MaterialID;
	}
        
        /** Description: Get the item count needed for Trade.
	  <br> Return: (int) The item count needed for Trade. */
	public int getCount(){
		return Count;
	}
	/** Description: Set the item count needed for Trade. 
	    @param Count
	 */
	public void setCount(int Count){
		this.Count = Count;
	}
	
	/** Description: Get the SubID.
	  <br> Return: (byte) The SubID. */
	public byte getSub(){
		return SubID;
	}
	/** Description: Set the SubID. 
	    @param SubID
	 */
	public void setSub(byte SubID){
		this.SubID = SubID;
	}
	
	/** Description: Get the buy Price.
	  <br> Return: (int) The buy Price. */
	public int getBuyPrice(){
		return BuyPrice;
	}
	/** Description: Set the buy Price. 
	    @param Price
	 */
	public void setBuyPrice(int Price){
		BuyPrice = Price;
	}
	
        /** Description: Get the Sell Price.
	  <br> Return: (int) The SellPrice. */
	public int getSellPrice(){
		return SellPrice;
	}
	/** Description: Set the sell Price. 
	    @param Price
	 */
	public void setSellPrice(int Price){
		SellPrice = Price;
	}
        
	/** Description: Get the lore.
	  <br> Return: (String) The lore of the item. */
	public String getLore(){
		return lore;
	}
	/** Description: Set the lore. 
	    @param Lore
	 */
	public void setLore(String Lore){
		this.lore = Lore;
	}
        
        public int getSlotID(){
            return Slot;
        }
        
        /** Description: Set the Slot. 
	@param ID
	*/
        public void setSlotID(int ID){
            Slot = ID;
        }
}
