/*
 * Abstract base for flower blocks that own a ColoredFlowerBlockEntity. Each random tick becomes a
 * breeding attempt that subclasses define, the block renders as a normal model, and every new
 * block entity starts with randomly rolled stats.
 */
package com.alvivan.herbal.Blocks.decor_flowers;

import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

import org.jetbrains.annotations.Nullable;

public abstract class HBaseBlock extends BaseEntityBlock implements IPlantable {
    protected HBaseBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * 
     * A method that is called upon a random cycle or breeding cycle
     * 
     * 
     **/
    public abstract void onBreedAttempt(BlockState blockState, ServerLevel level, BlockPos blockPos);

    
    /**
     * Random ticks arrive only when the block's properties enable them, and each one goes straight
     * to onBreedAttempt.
     */
    @Override
    public void m_213898_(BlockState blockState, ServerLevel level, BlockPos blockPos, RandomSource randomSource) {
        onBreedAttempt(blockState, level, blockPos);
    }

    /**
     * BaseEntityBlock renders invisible by default, so this override is what makes the model show.
     */
    @Override
    public RenderShape m_7514_(BlockState blockState) {
        return RenderShape.MODEL;
    }

    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        BlockPos blockpos = blockPos.m_7495_();

        return levelReader.m_8055_(blockpos).canSustainPlant(levelReader, blockpos, Direction.UP, this);
    }

    
    /**
     * Rolls quality, amount and color here; for a block loaded from disk, the saved values then
     * replace them.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        ColoredFlowerBlockEntity be = new ColoredFlowerBlockEntity(blockPos, blockState);
        be.generateStartingStats();

        return be;
    }
}
