/*
 * Stand-in for the game server's API: settings in memory, nested by dotted paths, with defaults
 * that answer for keys that are not set. Written as YAML through SnakeYAML.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null ? defaults.get(path) : value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        return value instanceof Boolean && (Boolean) value;
    }

    /**
     * A value that is set but is not a number gives 0 here, while the game server's API gives the
     * path's default if that is a number; getBoolean above likewise gives false where the API
     * gives a boolean default.
     */
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public ItemStack getItemStack(String path) {
        Object value = get(path);
        return value instanceof ItemStack ? (ItemStack) value : null;
    }

    /** The top-level keys in file order; this stand-in has no deep listing. */
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(root.keySet());
    }

    /** A null value removes the key and all under it. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                if (value == null)
                    return;
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        if (value == null)
            section.remove(keys[keys.length - 1]);
        else
            section.put(keys[keys.length - 1], value);
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(toYaml(root), out);
        }
    }

    private static Object toYaml(Object value) {
        if (value instanceof ItemStack)
            return ((ItemStack) value).serialize();
        if (!(value instanceof Map))
            return value;
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
            map.put(e.getKey(), toYaml(e.getValue()));
        return map;
    }
}
