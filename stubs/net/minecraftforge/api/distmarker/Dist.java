// Stand-in for Forge's Dist: which distribution code belongs to; here the dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist {
    DEDICATED_SERVER
}
