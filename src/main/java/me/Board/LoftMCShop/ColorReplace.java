/*
 * Applies one String.replace per ampersand colour or format code to the local parameter s, in a
 * fixed order, each call working on the result of the one before; nothing is returned.
 */
package me.Board.LoftMCShop;

public class ColorReplace
{
    public static void replaceColorString(String s,ShopItem si){
        // Each replacement text is built from s as it stands at that step.
        s=s.replace("&0", s+"");
        s=s.replace("&1", s+"");
        s=s.replace("&2", s+"");
        s=s.replace("&3", s+"");
        s=s.replace("&4", s+"");
        s=s.replace("&5", s+"");
        s=s.replace("&6", s+"");
        s=s.replace("&7", s+"");
        s=s.replace("&8", s+"");
        s=s.replace("&9", s+"");
        
        s=s.replace("&a", s+"");
        s=s.replace("&b", s+"");
        s=s.replace("&c", s+"");
        s=s.replace("&d", s+"");
        s=s.replace("&e", s+"");
        s=s.replace("&f", s+"");
        s=s.replace("&k", s+"");
        s=s.replace("&l", s+"");
        s=s.replace("&m", s+"");
        s=s.replace("&n", s+"");
        s=s.replace("&o", s+"");
        s=s.replace("&r", s+"");
        
}
}
