/* Stand-in for the game server's API: reads a YAML file through SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** A missing file gives an empty configuration; an unreadable one is logged and gives one too. */
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                Object loaded = fromYaml(new Yaml().load(in));
                if (loaded instanceof Map)
                    config.root.putAll((Map<String, Object>) loaded);
            } catch (Exception e) {
                Bukkit.getLogger().severe("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }

    private static Object fromYaml(Object value) {
        if (!(value instanceof Map))
            return value;
        Map<?, ?> read = (Map<?, ?>) value;
        // Any map with a "==" key is read as an item here, whatever its value names; the game
        // server's API picks the class by that value.
        if (read.containsKey("=="))
            return ItemStack.deserialize(read);
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : read.entrySet())
            map.put(String.valueOf(e.getKey()), fromYaml(e.getValue()));
        return map;
    }
}
