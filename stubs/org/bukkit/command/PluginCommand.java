// Stand-in for the Bukkit server API: a command that a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor and, when it returns false, sends the usage to the sender. */
    public void execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, there is no permission check here.
        if (!executor.onCommand(sender, this, label, args) && usage != null) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }
}
