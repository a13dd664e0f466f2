// Stand-in for the Bukkit server API: a configuration read from a YAML file with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public YamlConfiguration(Map<?, ?> values) {
        super(values);
    }

    /** Reads the file; a missing or empty file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        Map<?, ?> values = null;
        if (file.exists()) {
            // Bukkit logs a read error and returns an empty configuration; this throws.
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                values = new Yaml().load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new YamlConfiguration(values != null ? values : new HashMap<String, Object>());
    }
}
