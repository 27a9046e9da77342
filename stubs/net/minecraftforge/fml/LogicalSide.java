// Stand-in for Forge's LogicalSide: which side an event runs on; the stand-in server is the server side.
package net.minecraftforge.fml;

public enum LogicalSide {
    SERVER
}
