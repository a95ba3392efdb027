// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public Player(Level level) {
        super(level);
    }

    /** Forge's reach test: the block's centre lies within block reach (4.5) plus padding of the eyes, 1.62 above the feet. */
    public boolean canReach(BlockPos pos, double padding) {
        double dx = pos.x() + 0.5 - x, dy = pos.y() + 0.5 - (y + 1.62), dz = pos.z() + 0.5 - z;
        double reach = 4.5 + padding;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }
}
