// Stand-in for Forge's ModConfig: the kind of a config, named in its file (<modid>-server.toml).
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        SERVER
    }
}
