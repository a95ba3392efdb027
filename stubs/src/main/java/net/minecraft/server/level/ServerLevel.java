// Stand-in for the game's ServerLevel: the server's world, where blocks tick and break.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /** A random tick at pos; only randomly ticking blocks take it. */
    public void randomTick(BlockPos pos, RandomSource random) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_().isRandomlyTicking(state)) state.m_222972_(this, pos, random);
    }

    /** A player breaks the block: its drops are popped, then air is set. */
    public void destroyBlock(BlockPos pos) {
        BlockState state = m_8055_(pos);
        Block.m_49869_(state, this, pos, m_7702_(pos)).forEach(stack -> Block.m_49840_(this, pos, stack));
        m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }
}
