/*
 * Drives the two-level shop GUI from inventory clicks. A click in the view titled with the
 * configured Headline is matched to a ShopItem by type id and data byte, and opens a nine-slot
 * menu titled "Shop-Menue: " plus the item's coloured name. That menu holds the item, a buy
 * emerald, a sell gold nugget and a back arrow. A click in such a menu is mapped back to its
 * ShopItem by that title, then by the clicked material, and charges or pays through the static
 * Vault economy. Both stages read the static Shop and ShopItem lists filled at enable.
 */
package me.Board.LoftMCShop;

import java.io.File;
import java.util.ArrayList;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;

public class GUIListener implements Listener{

	/** Description: The Vault API economy */
   public static Economy economy = null;

  /**
   * Looks up the registered Vault Economy provider; when none is registered, economy stays null
   * and false is returned. The buy and sell branches call economy directly, so they depend on this
   * having returned true.
   */
  static boolean setupEconomy() {
      RegisteredServiceProvider<Economy> economyProvider = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
      if (economyProvider != null) {
          economy = economyProvider.getProvider();
      }

      return (economy != null);
  }
  
  
  
  /**
   * Returns false at the first null or air slot from getContents, so true means there is no empty
   * slot at all. A partly filled stack of the same item still leaves the inventory counted as
   * full.
   */
  public boolean isFull(Inventory inv){
      for(ItemStack stack : inv.getContents()){
          if(stack == null || stack.getType()==Material.AIR){
              return false;
          }
      }
      return true;
  }
  
  /**
   * Needs one single stack that matches type id, durability and data byte and holds at least
   * compareItem's amount. Amounts are not added across stacks, so two stacks of 3 fail a request
   * for 5.
   */
  private boolean inventoryContainsItem(Inventory inventory, ItemStack compareItem){
      int id = compareItem.getTypeId();
      short data = compareItem.getDurability();

      for(ItemStack item : inventory.getContents()){
             //if no item, continue
             if(item == null)
                 continue;

             //if ids and metadata match, check the amount
             if(item.getTypeId() == id && item.getDurability() == data){
                 if(item.getAmount()>=compareItem.getAmount()){
                    if(item.getData().getData() == compareItem.getData().getData()){
                 return true;
                 }
             }
         }
     }
      return false;
      }
  
  /**
   * Uses the same match as inventoryContainsItem, acts only on the first matching stack, then
   * returns.
   */
  private void inventoryRemoveItem(Inventory inventory, ItemStack compareItem, Player p){
      int id = compareItem.getTypeId();
      short data = compareItem.getDurability();

      for(ItemStack item : inventory.getContents()){
             //if no item, continue
             if(item == null)
                 continue;

             //if ids and metadata match, adjust the amount remaining
             if(item.getTypeId() == id && item.getDurability() == data){
                 if(item.getAmount()>=compareItem.getAmount()){
                    if(item.getData().getData() == compareItem.getData().getData()){
                        int firstAmount = item.getAmount();
                 if(item.getAmount() >= compareItem.getAmount()){
                     // Steps i from 0 to the requested amount inclusive, setting firstAmount - i
                     // while the stack holds more than one. With 10 items and a request of 4 the
                     // amounts go 10, 9, 8, 7, 6, leaving 6. With 4 items and a request of 4 they
                     // go 4, 3, 2, 1, and at i = 4 the single-item case removes the stack.
                     for(int i=0;i<=compareItem.getAmount();i++){
                         if(item.getAmount()>1){
                        item.setAmount(firstAmount - i);
                     }else{
                        item.setAmount(-1);
                        p.getInventory().remove(item);
                    }
                }
             
               }
              return;
            }
          }
      }
    }
  }
        
  /**
   * The last menu built by the click handler. One listener instance is registered, so every
   * player's clicks share this field and each menu open overwrites it.
   */
  public Inventory inv = null;
  
  
  /**
   * Returns the first loaded ShopItem with this legacy material id, ignoring SubID, or null when
   * none matches.
   */
  public ShopItem getShopItemMID(int MID){
      for(ShopItem si : ShopItem.shopitemObjects){
          if(si.getMaterial()== MID){
              return si;
          }
      }
      return null;
  }
  
  
  public Shop getShop(String name){
            for(Shop s : Shop.shopObjects){
                if(s.getCoreName().equals(name)){
                    return s;
                  }
              }
            return null;
    }
  
  @EventHandler
  public void Inventory(InventoryClickEvent e) throws NullPointerException{
      // The config is read from disk on every click, relative to the server's working directory,
      // so edits to Headline apply without a reload.
      File Config = new File("plugins/LoftMCShop/config.yml");
         
      FileConfiguration fcf = YamlConfiguration.loadConfiguration(Config);
      String ShopName = "Shop";
      Shop shop = getShop(ShopName);
      // The cast assumes that only players click inventories.
      final Player p = (Player) e.getWhoClicked();
      // The main shop view is recognised only by its title, compared case-insensitively with
      // LoftMCShop.Shop.Headline.
      if(e.getInventory().getName().equalsIgnoreCase(fcf.getString(LoftMCShop.path+"Shop.Headline"))){
          // Cancelling stops the clicked item from being taken out of the shop view.
          e.setCancelled(true);
         
          // Every ShopItem whose type id and data byte match builds and opens its own menu, in
          // list order, so for duplicates the last one stays open.
          for(ShopItem si : ShopItem.shopitemObjects){
          String IName = si.getName();
          IName = ChatColor.translateAlternateColorCodes('&', IName);
          // The clicked item is matched to a ShopItem by legacy type id and data byte. A click
          // outside the screen has no item.
          if(e.getCurrentItem() != null && e.getCurrentItem().getData().getItemTypeId() == si.getMaterial() && e.getCurrentItem().getData().getData() == si.getSub()){
                 e.getView().close();
                 e.setCancelled(true);
                 
                 // The title carries the translated item name, and the second loop below uses
                 // exactly this title to find the ShopItem again.
                 inv =p.getPlayer().getServer().createInventory(null, 9, "Shop-Menue: " + IName);
                 ItemStack Kauf = new ItemStack(Material.EMERALD);
                 ItemMeta KaufMeta = Kauf.getItemMeta();
                 KaufMeta.setDisplayName("§a§lBuy");
                 ArrayList<String>lore = new ArrayList<String>();
                 // Prices come from the ShopItem, and the currency label comes from the Shop named
                 // "Shop".
                 lore.add("§eBuy §a" + IName+ " §efor: " + si.getBuyPrice() + " "+ shop.getcurrency() + "§a.");
                  KaufMeta.setLore(lore);
                  
                  Kauf.setItemMeta(KaufMeta);
                  ItemStack Item = new ItemStack (si.getMaterial(),si.getCount(),si.getSub()); 
                  ItemMeta itemMeta = Item.getItemMeta();
                  itemMeta.setDisplayName(IName);
                    ArrayList<String> itemlore = new ArrayList<String>();
               
                  itemlore.add("§3[]§a------+ §6Item-Informations §a+-------§3[]");
                  itemlore.add("§6Item-Name: " + IName);
                  itemlore.add("§6Amount: §a" + si.getCount());
                  itemlore.add("§6VBuy for: §a" + si.getBuyPrice());
                  itemlore.add("§6Sell for: §a" + si.getSellPrice());
                  itemlore.add("§3[]§a------~+§6##################§a+~-------§3[]");
                  itemMeta.setLore(itemlore);
                  Item.setItemMeta(itemMeta);
                  
                  ItemStack VK = new ItemStack(Material.GOLD_NUGGET);
                  ItemMeta VKMeta = VK.getItemMeta();
                  VKMeta.setDisplayName("§e§lSell");
                      ArrayList<String>VKlore = new ArrayList<String>();
                  VKlore.add("§eSell §a" + IName+ " §efor: " + si.getSellPrice() + " "+ shop.getcurrency() + "§e.");
                  VKMeta.setLore(VKlore);
                  
                  VK.setItemMeta(VKMeta);
                  
                  ItemStack Back = new ItemStack(Material.ARROW);
                  ItemMeta BackMeta = Back.getItemMeta();
                  BackMeta.setDisplayName("§7§lBack");
                  ArrayList<String>backlore = new ArrayList<String>();
                  backlore.add("§7Back to the Shop!");
                  BackMeta.setLore(backlore);
                  Back.setItemMeta(BackMeta);
                  
                  // Slots 0, 2, 6 and 8 hold the item, buy, sell and back. The second loop tells
                  // them apart by material, and uses slot 0 only when the material matches none of
                  // the three.
                  inv.setItem(0, Item);
                  inv.setItem(2, Kauf);
                  inv.setItem(6, VK);
                  inv.setItem(8, Back);
                  
                  
                  p.openInventory(inv);
              }
          }
      }
  
      // Runs on every click, also after the main-view branch. It acts only when the clicked view's
      // title equals "Shop-Menue: " plus an item's translated name, compared case-insensitively.
      for(ShopItem si : ShopItem.shopitemObjects){
            String IName = si.getName();
            IName = ChatColor.translateAlternateColorCodes('&', IName);
        if(e.getInventory().getName().equalsIgnoreCase("Shop-Menue: " + IName)){
                e.setCancelled(true);
               
                if(e.getCurrentItem() == null)
                    return;
                // Buying needs a balance of at least the buy price and one empty slot per isFull;
                // money is withdrawn before the item is added.
                if(e.getCurrentItem().getType() == Material.EMERALD ){
                    e.setCancelled(true);
                    if(economy.has(p.getName(), si.getBuyPrice())){
                        if(isFull(p.getInventory())==false){
                        economy.withdrawPlayer(p.getName(), si.getBuyPrice());
                        ItemStack item = new ItemStack(si.getMaterial(),si.getCount(),si.getSub());
                        p.getInventory().addItem(item);
                        p.sendMessage("§aYou have brought the Item: " + IName + " §a.");
                 
                        }else{
                         p.sendMessage("§cYour inventory is full!");
                         }
                }else{
                    p.sendMessage("§cYou havn't enough money!");
              }
            }else if(e.getCurrentItem().getType() == Material.ARROW){
                e.setCancelled(true);
                e.getView().close();
                ShopManager.getManager().openShop(p, ShopName);
                
                    
            }else if(e.getCurrentItem().getType() == Material.GOLD_NUGGET ){
                    e.setCancelled(true);              
                        ItemStack item = new ItemStack(si.getMaterial(),si.getCount(),si.getSub());
                        if(inventoryContainsItem(p.getInventory(),item)){
                            inventoryRemoveItem(p.getInventory(),item,p);
                         p.sendMessage("§aYou sold this item(s)!");
                         economy.depositPlayer(p.getName(), si.getSellPrice());
                        
                        
                      }else{
                          p.sendMessage("§cYou havn't enough items to sell!");
                          
                      }
          }else if((e.getSlot()==0)){
                e.setCancelled(true);
                p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 10.0F, 1.0F);
                p.playEffect(p.getEyeLocation(), Effect.MOBSPAWNER_FLAMES, 10);
          }else{
                e.setCancelled(true);
              return;
          }
        }
      }
 }
}
