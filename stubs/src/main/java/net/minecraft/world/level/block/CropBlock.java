// Stand-in for the game's CropBlock: ages 0 to 7 on farmland.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Survival checks only the block below, without the game's light test, and random ticks never grow
 * the crop.
 */
public class CropBlock extends Block {
    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public int m_52305_(BlockState state) {
        return state.age();
    }

    public int m_7419_() {
        return 7;
    }

    public BlockState m_52289_(int age) {
        return new BlockState(this, age);
    }

    protected ItemLike m_6404_() {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("wheat_seeds"));
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60734_() == Blocks.FARMLAND;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }
}
