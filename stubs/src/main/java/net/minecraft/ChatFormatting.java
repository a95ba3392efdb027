// Stand-in for the game's ChatFormatting: the formats the mod names.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, GRAY, LIGHT_PURPLE, YELLOW, WHITE, UNDERLINE
}
