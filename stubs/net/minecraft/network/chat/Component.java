// Stand-in for Minecraft's Component: a translatable text rendered through the loaded lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
    // filled by the stand-in server from assets/<modid>/lang/en_us.json
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
