// Stand-in for the game's BlockBehaviour: what a block does by default, and its properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * New properties default to the grass sound type, while the game's default to stone.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** The stand-in holds no loot tables, so a block drops only what its own code adds. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        return new ArrayList<>();
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public boolean isRandomlyTicking(BlockState state) {
        return properties.randomTicks;
    }

    /** Forge's positional form of the block's sounds. */
    public SoundType getSoundType(BlockState state, @Nullable LevelReader level, @Nullable BlockPos pos, @Nullable Entity entity) {
        return properties.soundType;
    }

    public static class Properties {
        private SoundType soundType = SoundType.f_56740_;
        private boolean randomTicks;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60977_() {
            this.randomTicks = true;
            return this;
        }

        /** Nothing is rendered or collides here, so occlusion and collision are not kept. */
        public Properties m_60955_() {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }
    }
}
