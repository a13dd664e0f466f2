/*
 * Runs the LoftMCShop plug-in inside the test process and checks what it prints. Each run call
 * sends standard output and error into a buffer, clears the static shop and item lists, starts a
 * Server with the given player balance, types the given lines, and returns the captured text for
 * string checks. A test that edits config.yml does so between two runs: the first run writes the
 * default file, and the second starts again and reads the edited one. Before each test the file
 * and its folder are deleted, so a first run always begins from defaults.
 */
package me.Board.LoftMCShop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in server as its main does: start, then typed lines; reads what it prints. */
public class ShopTest {
    /**
     * A relative path, resolved against the working directory; the first test shows that a start
     * writes the config here.
     */
    private final Path config = new File("plugins/LoftMCShop/config.yml").toPath();

    @Before
    public void newServerFolder() throws Exception {
        Files.deleteIfExists(config);
        // The folder goes only after the file, because deleteIfExists throws
        // DirectoryNotEmptyException while anything still lies in it.
        Files.deleteIfExists(config.getParent());
    }

    private static String run(double balance, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        PrintStream stderr = System.err;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Error output goes into the same buffer, so a stack trace that callEvent prints for a
        // failing handler reaches the check below.
        System.setErr(System.out);
        try {
            // Each server is a new process, which starts with no shop and no items loaded.
            Shop.shopObjects.clear();
            ShopItem.shopitemObjects.clear();
            Server server = Server.start(balance);
            for (String line : lines) {
                server.handle(line);
            }
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        String output = new String(out.toByteArray(), StandardCharsets.UTF_8);
        // A run fails if any stack trace was printed, or if any click, including one outside the
        // screen, was left uncancelled.
        assertFalse(output, output.contains("Exception") || output.contains("not cancelled"));
        return output;
    }

    private void editConfig(String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // This is a plain text replace and not a YAML edit; a `from` that is not found leaves the
        // file unchanged, and only the following assertion notices.
        Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void startWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        run(0);
        assertTrue(Files.exists(config));
        editConfig("Headline: Shop-GUI", "Headline: Market");
        // The second start keeps the edited headline, which shows that an existing config is read
        // and not overwritten.
        assertTrue(run(0, "/shop").contains("[screen] opened Market (27 slots)"));
    }

    @Test
    public void shopOpensForPlayersOnlyWhileEnabled() throws Exception {
        String output = run(0, "/shop", "shop");
        assertTrue(output, output.contains("[screen] opened Shop-GUI (27 slots)\n"
                + "  slot 0: 3:0 x1 Test [Lore]\n  slot 2: 1:0 x16 §bStone [§7Cut from the mountain]\n"));
        // The usage line after the refusal shows that the executor returned false for the console.
        assertTrue(output, output.contains("Only Players are allowed to use this command!\n[console] /shop"));
        // Swaps the quoted string for a YAML boolean, which still turns the shop off.
        editConfig("enabled: 'true'", "enabled: false");
        output = run(0, "/shop");
        assertTrue(output, output.contains("§cDer Shop has been disabled!\n[chat] /shop"));
        assertFalse(output, output.contains("[screen]"));
        // No enabled key, and an item with neither Lore nor SlotID: the shop opens without that item.
        editConfig("enabled: false", "");
        editConfig("SellPrice: 8", "SellPrice: 8\n      3:\n        ItemName: Plank\n        MaterialID: 5");
        // endsWith shows the listing is the same as with the defaults: the added item takes no
        // slot and nothing follows it.
        assertTrue(run(0, "/shop").endsWith("[screen] opened Shop-GUI (27 slots)\n"
                + "  slot 0: 3:0 x1 Test [Lore]\n  slot 2: 1:0 x16 §bStone [§7Cut from the mountain]\n"));
    }

    @Test
    public void itemClickOpensItsMenu() throws Exception {
        // Slot -999 is outside the screen and gives a null item; the check in run requires that
        // both such clicks are still cancelled.
        String output = run(0, "/shop", "click -999", "click 2", "click -999");
        assertTrue(output, output.contains("[screen] closed\n[screen] opened Shop-Menue: §bStone (9 slots)\n"
                + "  slot 0: 1:0 x16 §bStone [§3[]§a------+ §6Item-Informations"));
        assertTrue(output, output.contains("  slot 2: 388:0 x1 §a§lBuy [§eBuy §a§bStone §efor: 40 $§a.]\n"
                + "  slot 6: 371:0 x1 §e§lSell [§eSell §a§bStone §efor: 8 $§e.]\n"
                + "  slot 8: 262:0 x1 §7§lBack [§7Back to the Shop!]\n[click] cancelled"));
    }

    @Test
    public void buyTakesThePriceAndGivesTheItem() throws Exception {
        // Test costs 10 here: 100 - 10 leaves 90.0, and the bought item lands in slot 0.
        String output = run(100, "/shop", "click 0", "click 2", "inventory");
        assertTrue(output, output.contains("[economy] Steve has 90.0\n[chat] §aYou have brought the Item: Test"));
        assertTrue(output, output.endsWith("[inventory] Inventory (36 slots)\n  slot 0: 3:0 x1\n"));
        output = run(5, "/shop", "click 0", "click 2");
        assertTrue(output, output.contains("You havn't enough money!"));
        // 2304 = 36 slots × 64, so every slot of the player's inventory is full before the buy.
        output = run(100, "give 4 2304", "/shop", "click 0", "click 2");
        assertTrue(output, output.contains("Your inventory is full!"));
        // No economy line means that no money was taken when the item had no room.
        assertFalse(output, output.contains("[economy]"));
    }

    @Test
    public void sellTakesTheAmountAndPays() throws Exception {
        // Selling takes one stack of 16 stone for 8: 20 - 16 leaves 4, and the balance goes from 0
        // to 8.0.
        String output = run(0, "give 1 20", "/shop", "click 2", "click 6", "inventory");
        assertTrue(output, output.contains("You sold this item(s)!\n[economy] Steve has 8.0"));
        assertTrue(output, output.endsWith("[inventory] Inventory (36 slots)\n  slot 0: 1:0 x4\n"));
        output = run(0, "give 1 16", "/shop", "click 2", "click 6", "inventory");
        // Exactly 16 empties the slot, so the inventory lists no slots at all.
        assertTrue(output, output.endsWith("[economy] Steve has 8.0\n[click] cancelled\n[inventory] Inventory (36 slots)\n"));
        // 15 is one short of the 16 a sale takes, so the sale is refused and the balance stays
        // unchanged.
        output = run(0, "give 1 15", "/shop", "click 2", "click 6");
        assertTrue(output, output.contains("You havn't enough items to sell!"));
        assertFalse(output, output.contains("[economy]"));
    }

    @Test
    public void backOpensTheShopAgain() throws Exception {
        String output = run(0, "/shop", "click 0", "click 8");
        assertTrue(output, output.endsWith("[click] cancelled\n[screen] closed\n[screen] opened Shop-GUI (27 slots)\n"
                + "  slot 0: 3:0 x1 Test [Lore]\n  slot 2: 1:0 x16 §bStone [§7Cut from the mountain]\n[click] cancelled\n"));
    }

    @Test
    public void infoSlotPlaysSoundAndEffect() throws Exception {
        // The second click hits slot 0 of the item menu, the info item, which plays the sound and
        // effect.
        String output = run(0, "/shop", "click 0", "click 0");
        assertTrue(output, output.endsWith("[sound] LEVEL_UP volume 10.0 pitch 1.0\n[effect] MOBSPAWNER_FLAMES data 10\n[click] cancelled\n"));
    }
}
