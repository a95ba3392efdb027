// Stand-in for the game's Registry type, which only names what a registry key points at.
package net.minecraft.core;

public interface Registry<T> {
}
