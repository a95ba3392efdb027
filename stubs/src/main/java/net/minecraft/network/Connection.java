// Stand-in for the game's network connection: nothing travels over a network here.
package net.minecraft.network;

public class Connection {
}
