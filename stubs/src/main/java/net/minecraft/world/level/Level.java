// Stand-in for the game's Level: block states and block entities in maps, one light level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

public class Level implements LevelReader {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** The stacks popped out of broken blocks, and the sounds played, in order. */
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public int light = 15;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public int m_45524_(BlockPos pos, int amount) {
        return light;
    }

    @Override
    public boolean m_5776_() {
        return clientSide;
    }

    @Override
    public boolean isAreaLoaded(BlockPos center, int range) {
        return m_46749_(center);
    }

    /** Every chunk is loaded here: only the build height limits. */
    public boolean m_46749_(BlockPos pos) {
        return pos.y() >= -64 && pos.y() < 320;
    }

    /** Every player may act anywhere: the stand-in has no spawn protection or world border. */
    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }

    /** A new block that is an entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) states.remove(pos);
        else states.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntity blockEntity = block.m_142194_(pos, state);
                if (blockEntity != null) blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    /** Nothing here listens for vibrations. */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_247517_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        m_5594_(player, pos, sound, source, 1.0F, 1.0F);
    }
}
