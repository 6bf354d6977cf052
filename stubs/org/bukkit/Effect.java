// Minecraft server API stand-in.
package org.bukkit;

public enum Effect { SMOKE }
