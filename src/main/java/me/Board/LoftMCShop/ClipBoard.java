/*
 * Holds one method that sets a config header and registers default keys for a sample shop and
 * item. It then runs three separate passes that try to take an item's count from a player's
 * inventory, sending chat messages on the outcome.
 */
package me.Board.LoftMCShop;

import java.awt.Event;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ClipBoard
{
public void loadConfi(){
  
  int ID = 3;
  int Buy = 10;
  int Sell = 1;
  int Rows = 3;
  int Count = 1;
  int SubID = 0;
  boolean enable = true;
 
  // The single quotes are part of the value, so every default key starts with 'Test'Shop. and the
  // item name default keeps its quotes.
  String Name = "'Test'";
  String Lore = "'Lore'";
  FileConfiguration fcf = null;
  
  // With copyDefaults set, Bukkit copies the defaults added below into the values it saves.
  fcf.options().copyDefaults(true);
  fcf.options().header("############################################################"
      + "\n# +------------------------------------------------------+ #"
      + "\n# |                      Config                          | #"
      + "\n# +------------------------------------------------------+ #"
      + "\n############################################################");
 
  
  // The item fields go under Items.1 with the keys KaufPreis, VerkaufsPreis, MaterialID, SubID and
  // Anzahl.
  fcf.addDefault(Name+"Shop.Enable", enable);
  fcf.addDefault(Name+"Shop.Rows", Rows);
  fcf.addDefault(Name+"Shop.Headline", "Shop-GUI");
  fcf.addDefault(Name+"Shop.Items.1.ItemName", Name);
  fcf.addDefault(Name+"Shop.Items.1.Lore", Lore);
  fcf.addDefault(Name+"Shop.Items.1.KaufPreis", Buy);
  fcf.addDefault(Name+"Shop.Items.1.VerkaufsPreis", Sell);
  fcf.addDefault(Name+"Shop.Items.1.MaterialID", ID);
  fcf.addDefault(Name+"Shop.Items.1.SubID", SubID);
  fcf.addDefault(Name+"Shop.Items.1.Anzahl", Count);
  
  Player p = null;
  Event e = null;
  ShopItem si = null;
  // First pass: the first slot whose type matches and whose amount covers getCount is reduced by
  // that count, or turned to air when nothing would remain. Setting i to the size then ends the
  // loop.
  for(int i=0;i<=p.getInventory().getSize();i++){
      if(p.getInventory().getItem(i).getType() == (((HumanEntity) e).getInventory().getItem(0).getType())&&p.getInventory().getItem(i).getAmount()>=si.getCount()){
          int newAmount = p.getInventory().getItem(i).getAmount() - si.getCount();
          if(newAmount <= 0){
              p.getInventory().getItem(i).setType(Material.AIR);
          }else{
              p.getInventory().getItem(i).setAmount(newAmount);
          }
          i=p.getInventory().getSize();
      }
      // The warning is sent when i is the last slot index, so with 36 slots it goes out at i = 35
      // when no earlier slot matched. After a match, i is already past that value.
      if((i+1)==p.getInventory().getSize()){
          p.sendMessage("§cYou havn't enought items to sell!");
          }
    }
  ItemStack stack = new ItemStack(si.getMaterial(),si.getCount(),si.getSub());
  // Second pass: probes amounts from getCount up to 64, and Inventory.contains(ItemStack) needs an
  // exact amount. With count 4, a stack of 10 and no stacks of 4 to 9, the probe hits at 10 and a
  // stack of 6 is added; i = 64 then ends the loop.
  for(int i=si.getCount();i<=64;i++){
      ItemStack probe = new ItemStack(si.getMaterial(),i, si.getSub());
      if(p.getInventory().contains(probe)){
          int newAmount = probe.getAmount() - si.getCount();
          if(newAmount>0){
              ItemStack newStack = new ItemStack(si.getMaterial(), newAmount, si.getSub());
              p.getInventory().addItem(newStack);
              }
          i=64;
          }
      }
  boolean sold = false;
  for(ItemStack stack2 : p.getInventory().getContents()){
      ItemStack template = new ItemStack(si.getMaterial(),si.getCount(),si.getSub());
      if(stack2 == template){
                           int newAmount = stack2.getAmount() - si.getCount();
                          if(newAmount>=0){
                              stack2.setAmount(newAmount);
                              p.sendMessage("§aYou have sold this item(s)!");
                              sold = true;
                              if(newAmount==0){
                                  stack2.setType(Material.AIR);
                                  }
                              break;
                          }
          }
      }
  sold = false;
  if(sold!=false){
      p.sendMessage("§cYou havn't enough items to sell!");
  }
}
}
