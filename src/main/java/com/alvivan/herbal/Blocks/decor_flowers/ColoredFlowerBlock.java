/*
 * A flower block whose color, quality and amount live in a ColoredFlowerBlockEntity, and which
 * grows on listed soils or on anything that can sustain a plant. Random ticks reach
 * onBreedAttempt, which sometimes pairs the flower with a partner two blocks away and places a
 * child between them. Pick-block and drops copy the entity's stats into tags on a flower bud item,
 * and FlowerColor tints the model with the stored color.
 */
package com.alvivan.herbal.Blocks.decor_flowers;

import com.google.common.collect.Lists;
import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.IColorableFlower;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.mutations.MutationHolder;

import java.util.List;
import java.util.Random;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class ColoredFlowerBlock extends HBaseBlock implements IColorableFlower {

    /**
     * In sixteenths of a block: 6 wide and 6 deep, 10 high, centered on x and z.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 10.0D, 11.0D);

    /**
     * Registry names such as "minecraft:sand" that are accepted as soil besides the
     * canSustainPlant check; null leaves only that check.
     */
    private List<String> validSoils;

    public ColoredFlowerBlock(BlockBehaviour.Properties properties, List<String> soils) {
        super(properties);
        validSoils = soils;
    }

    /**
     * Looks at the block directly below. A listed registry name passes at once; otherwise that
     * block decides through canSustainPlant, facing up.
     */
    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        BlockPos blockpos = blockPos.m_7495_();
        if(validSoils != null && validSoils.contains(ForgeRegistries.BLOCKS.getResourceKey(levelReader.m_8055_(blockpos).m_60734_()).get().m_135782_().toString())){
            return true;
        }
        return levelReader.m_8055_(blockpos).canSustainPlant(levelReader, blockpos, Direction.UP, this);
    }

    

    /**
     * Pick-block gives one flower bud tagged with the entity's quality, color and this block's
     * name, without the amount tag that drops carry.
     */
    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        ItemStack itemStack = new ItemStack(HItems.FLOWERBUD_ITEM.get());
        ColoredFlowerBlockEntity entity = (ColoredFlowerBlockEntity) blockGetter.m_7702_(blockPos);
        itemStack.m_41784_().m_128405_("quality", entity.getQuality());
        itemStack.m_41784_().m_128405_("color", entity.getColor());
        itemStack.m_41784_().m_128359_("flower", ForgeRegistries.BLOCKS.getResourceKey(this).get().m_135782_().toString());
        return itemStack;
    }

    /**
     * Rolls 1 to 10 and acts only on 10, a 1 in 10 chance per call. It then picks a direction,
     * looks for a partner two blocks that way and aims the child at the block between them. For
     * example, a flower at x=0 pairs with x=2 to the east, and the child lands at x=1.
     */
    @Override
    public void onBreedAttempt(BlockState blockState, ServerLevel level, BlockPos blockPos) {
        Random rand = new Random();
        int chance = rand.nextInt(10) + 1;
        ColoredFlowerBlockEntity parent1BE = (ColoredFlowerBlockEntity) level.m_7702_( blockPos);
        //Generate a random integer between 1 and 10 and if its 10 try to spawn a new flower in one of the 4 directions
        if (chance == 10) {
            //Pick one of the four horizontal directions
            int direction = rand.nextInt(4);
            switch (direction) {
                case 0:
                    //Flower will spawn EAST of the original
                    BlockPos parent2Pos = blockPos.m_122030_(2);
                    BlockEntity parent2Be = level.m_7702_(parent2Pos);
                    // A partner without a flower's block entity passes null, and spawnChild then
                    // does nothing.
                    spawnChild(parent1BE, parent2Be instanceof ColoredFlowerBlockEntity partner ? partner : null,blockPos.m_122029_(), level);
                    break;
                case 1:
                    parent2Pos = blockPos.m_122025_(2);
                    parent2Be = level.m_7702_(parent2Pos);
                    spawnChild(parent1BE, parent2Be instanceof ColoredFlowerBlockEntity partner ? partner : null,blockPos.m_122024_(), level);
                    //Flower will spawn WEST of the original
                    break;
                case 2:
                    parent2Pos = blockPos.m_122013_(2);
                    parent2Be = level.m_7702_(parent2Pos);
                    spawnChild(parent1BE, parent2Be instanceof ColoredFlowerBlockEntity partner ? partner : null,blockPos.m_122012_(), level);
                    //Flower will spawn NORTH of the original
                    break;
                case 3:
                    parent2Pos = blockPos.m_122020_(2);
                    parent2Be = level.m_7702_(parent2Pos);
                    spawnChild(parent1BE, parent2Be instanceof ColoredFlowerBlockEntity partner ? partner : null,blockPos.m_122019_(), level);
                    //Flower will spawn SOUTH of the original
                    break;
            }
        }
    }

    /**
     * The child's block id comes from MutationHolder for the two parents' blocks, in that order.
     * The child is placed only into air where its default state can survive; otherwise the attempt
     * ends quietly.
     */
    private void spawnChild(ColoredFlowerBlockEntity parentEntity1, ColoredFlowerBlockEntity parentEntity2, BlockPos pos, ServerLevel level) {
        if (parentEntity2 != null) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MutationHolder.getValue(parentEntity1.m_58900_().m_60734_(), parentEntity2.m_58900_().m_60734_())));
            if (level.m_8055_(pos).m_60795_() && block.m_49966_().m_60710_(level, pos)) {
                // Flag 3 updates neighbors and clients, and placing the block creates the child's
                // block entity.
                level.m_7731_(pos, block.m_49966_(), 3);
                BlockEntity child = level.m_7702_(pos);
                if (child instanceof ColoredFlowerBlockEntity childBE) {
                    // Only the color is inherited, as the integer sum of the parents' colors; for
                    // example, 0x000080 + 0x008000 gives 0x008080.
                    childBE.setColor(parentEntity1.getColor()+parentEntity2.getColor());
                }
            }
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return SHAPE;
    }

    /**
     * Returns the state at pos only when it is this block; otherwise it returns this block's
     * default state.
     */
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        if (state.m_60734_() != this)
            return this.m_49966_();
        return state;
    }

    /**
     * Drops come only from the loot context's block entity. With none the list is empty; a flower
     * entity gives one bud stack sized by its amount and tagged with quality, color, amount and
     * this block's name.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder context) {
        super.m_49635_(state, context);
        List<ItemStack> drops = Lists.newArrayList();
        BlockEntity tile = context.m_287159_(LootContextParams.f_81462_);
        if (tile == null) return drops;

        if (tile instanceof ColoredFlowerBlockEntity herbBE)
        {
            ItemStack product = new ItemStack(HItems.FLOWERBUD_ITEM.get());
            product.m_41764_(herbBE.getAmount());
            product.m_41784_().m_128405_("quality", herbBE.getQuality());
            product.m_41784_().m_128405_("color", herbBE.getColor());
            product.m_41784_().m_128405_("amount", herbBE.getAmount());
            product.m_41784_().m_128359_("flower", ForgeRegistries.BLOCKS.getResourceKey(this).get().m_135782_().toString());
            drops.add(product);
        }

        return drops;
    }

    /**
     * Tint index 0 takes the entity's color. Any other index, a missing world or position, or a
     * block without that entity gets 0xFFFFFF, which leaves the texture untinted.
     */
    public static class FlowerColor implements BlockColor {

        public FlowerColor() {
        }

        @Override
        public int m_92566_(BlockState blockState, @Nullable BlockAndTintGetter blockAndTintGetter, @Nullable BlockPos pos, int index) {
            BlockEntity be = blockAndTintGetter == null || pos == null ? null : blockAndTintGetter.m_7702_(pos);
            if (be instanceof ColoredFlowerBlockEntity flowerEntity) {
                if (index == 0) {
                    return flowerEntity.getColor();
                }
            }
            return 0xFFFFFF;
        }
    }
}
