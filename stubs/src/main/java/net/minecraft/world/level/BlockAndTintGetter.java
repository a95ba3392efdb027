// Stand-in for the game's BlockAndTintGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int m_45524_(BlockPos pos, int amount);
}
