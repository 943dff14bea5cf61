/* Stand-in for the game server's API: what plugin.yml says of the plug-in. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream in) {
        yml = new Yaml().load(in);
    }

    /**
     * A missing name or main gives "null" here; the game server's API rejects such a plugin.yml.
     */
    public String getName() {
        return String.valueOf(yml.get("name"));
    }

    public String getVersion() {
        return String.valueOf(yml.get("version"));
    }

    public String getMain() {
        return String.valueOf(yml.get("main"));
    }

    @SuppressWarnings("unchecked")
    public Set<String> getCommands() {
        return ((Map<String, ?>) yml.get("commands")).keySet();
    }
}
