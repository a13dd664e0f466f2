// Stand-in for the Bukkit server API: colour and format codes in chat text.
package org.bukkit;

public final class ChatColor {
    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    private ChatColor() {
    }

    /** Turns altColorChar before a colour or format code into '§'; any other altColorChar stays. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            // Unlike Bukkit, the code letter keeps its case here.
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
