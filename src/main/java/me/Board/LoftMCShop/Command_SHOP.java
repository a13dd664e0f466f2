/*
 * Handles the shop command: it finds the Shop whose core name is "Shop" and, for a player, opens
 * it through ShopManager when Shop.isEnable allows.
 */
package me.Board.LoftMCShop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_SHOP implements CommandExecutor
{
        /**
         * Linear search of Shop.shopObjects by exact, case-sensitive core name; returns the first
         * match, or null when none was loaded.
         */
        public Shop getShop(String name){
            for(Shop s : Shop.shopObjects){
                if(s.getCoreName().equals(name)){
                    return s;
                  }
              }
            return null;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
     String ShopName = "Shop";
     if(getShop(ShopName)!=null){
             Shop shop = getShop(ShopName);
    if(sender instanceof Player)
    {
        Player p = (Player) sender;
        
        if(shop.isEnable()){
            ShopManager.getManager().openShop(p, ShopName);
              return true;
        }else{
            p.sendMessage("§cDer Shop has been disabled!");
        }
    }else{
            System.err.println("§cOnly Players are allowed to use this command!");
        }
     }
    // Reached when the shop is missing, disabled or the sender is not a player; returning false
    // makes Bukkit show the command's usage text.
    return false;
  }
}
