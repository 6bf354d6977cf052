// Minecraft server API stand-in.
package org.bukkit;

public enum Material { DIAMOND_CHESTPLATE }
