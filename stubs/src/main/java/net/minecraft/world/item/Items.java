// Stand-in for the game's Items: the one vanilla item the host itself needs.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
}
