// Stand-in for the Bukkit server API: a section of a configuration, read by dot-separated paths.
package org.bukkit.configuration;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) {
        this.values = values;
    }

    /** The keys of this section; deep adds the paths of every nested key. */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<String>();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            String key = String.valueOf(entry.getKey());
            keys.add(key);
            if (deep && entry.getValue() instanceof Map) {
                for (String child : new ConfigurationSection((Map<?, ?>) entry.getValue()).getKeys(true)) {
                    keys.add(key + "." + child);
                }
            }
        }
        return keys;
    }

    /** The value at the path, a nested section as a ConfigurationSection, or null when unset. */
    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            Object found = null;
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (String.valueOf(entry.getKey()).equals(key)) {
                        found = entry.getValue();
                    }
                }
            }
            value = found;
        }
        return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** The text of any value at the path, a section included, or null when unset. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** The text of any value at the path, or def when unset. */
    public String getString(String path, String def) {
        String value = getString(path);
        return value == null ? def : value;
    }

    /** The number at the path, or 0 when it is unset or not a number. */
    public int getInt(String path) {
        Object value = get(path);
        // Unlike Bukkit, a quoted number such as '5' gives 0 here rather than 5.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
