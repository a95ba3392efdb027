// Stand-in for the game's ResourceManager: there are no data packs to read here.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
