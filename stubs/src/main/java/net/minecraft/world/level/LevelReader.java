// Stand-in for the game's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    boolean isAreaLoaded(BlockPos center, int range);
}
