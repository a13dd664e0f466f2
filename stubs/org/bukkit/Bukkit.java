// Stand-in for the Bukkit server API: the static way to the one running server.
package org.bukkit;

public final class Bukkit {
    static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }
}
