// Stand-in for the Bukkit server API: a configuration kept in a file, with defaults for unset paths.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {
    private final Map<String, Object> defaults = new HashMap<String, Object>();
    private final Options options = new Options();
    private boolean copyDefaults;
    private String header;

    public FileConfiguration(Map<?, ?> values) {
        super(values);
    }

    @Override
    public Object get(String path) {
        Object value = super.get(path);
        return value != null ? value : defaults.get(path);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Options options() {
        return options;
    }

    /** How the file is written: whether defaults go into it, and the comment above it. */
    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }

        public Options header(String value) {
            header = value;
            return this;
        }
    }
}
