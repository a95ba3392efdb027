// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public Player(Level level) {
        super(level);
    }
}
