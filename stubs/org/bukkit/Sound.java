// Minecraft server API stand-in.
package org.bukkit;

public enum Sound { FIREWORK_LAUNCH }
