// Minecraft server API stand-in.
package net.minecraft.server.v1_8_R3;

public class MojangsonParseException extends Exception { }
