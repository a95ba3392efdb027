/*
 * Defines a crop block whose growth speed, placement and drops come from per-instance data given
 * to the constructor and from two common config values. The random-tick handler asks
 * getPlantarumGrowthSpeed for a speed, which uses isOnPreferredSoil, and turns that speed into a
 * one-in-N growth roll; m_7898_ uses the same soil check. Drops are drawn from a weighted list
 * filled once in the constructor and rolled dropRolls times. The nested CropColor reads the color
 * string of the block behind a state to tint index 0.
 */
package com.alvivan.herbal.Blocks;

import com.google.common.collect.Lists;
import com.alvivan.herbal.MainConfig;
import com.alvivan.herbal.utils.CropDrop;
import com.alvivan.herbal.utils.WeightedRandomList;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class HerbalCropBlock extends CropBlock {

    /**
     * Shared by the seed-chance roll and by the uniform pick of one item from a tag in m_49635_.
     */
    private Random rand;
    public List<String> modDependencies;
    public List<String> validSoils;
    /**
     * Each drop's item name is added with its chance as the weight; names starting with tag: stand
     * for an item tag rather than one item.
     */
    private WeightedRandomList<String> randomDrops;
    /**
     * Parsed by Color.decode in CropColor, so it must be a string such as #FF0000 or 0xFF0000.
     */
    public String color;
    public int seedDropChance;
    public int dropRolls;
    public double baseSpeedModifier;
    public double preferredSpeedModifier;
    public String recipeItem;
    public String texture;
    public String displayName;


    public HerbalCropBlock(BlockBehaviour.Properties properties, String displayName, List<String> modDependencies, List<String> validSoils, List<CropDrop> cropDrops, int dropRolls, String recipeItem, String color, int seedChance, double baseMod, double preferredMod, String texture) {
        super(properties);
        this.rand = new Random();
        this.randomDrops = new WeightedRandomList<String>();
        this.modDependencies = modDependencies;
        this.validSoils = validSoils;
        cropDrops.forEach((drop -> randomDrops.addToList(drop.getItemName(), drop.getChance())));
        this.color = color;
        this.seedDropChance = seedChance;
        this.dropRolls = dropRolls;
        this.baseSpeedModifier = baseMod;
        this.preferredSpeedModifier = preferredMod;
        this.recipeItem = recipeItem;
        this.texture = texture;
        this.displayName = displayName;
    }

    @Override
    public String m_7705_() {
        return displayName;
    }

    public void m_213898_(BlockState blockState, ServerLevel level, BlockPos blockPos, RandomSource randomSource)
    {
        if (!level.isAreaLoaded(blockPos, 1)) return; // Forge: prevent loading unloaded chunks when checking neighbor's light
        if (level.m_45524_(blockPos, 0) >= 9) {
            int i = this.m_52305_(blockState);
            if (i < this.m_7419_()) {
                float f = getPlantarumGrowthSpeed(this, level, blockPos);
                // The default outcome passed to Forge is a roll against (int)(25 / f) + 1: f = 2.0
                // gives 13 and f = 1.0 gives 26, so a higher speed grows more often; Forge's
                // pre-grow hook may override that default.
                if (ForgeHooks.onCropsGrowPre(level, blockPos, blockState, randomSource.m_188503_((int)(25.0F / f) + 1) == 0)) {
                    // The state is advanced by exactly one step per successful tick, and the post
                    // hook runs only after it is set.
                    level.m_7731_(blockPos, this.m_52289_(i + 1), 2);
                    ForgeHooks.onCropsGrowPost(level, blockPos, blockState);
                }
            }

        }
    }

    @Override
    public boolean m_7898_(BlockState blockState, LevelReader levelReader, BlockPos blockPos) {
        // Preferred soil is accepted outright; any other ground falls back to the parent rule.
        if (isOnPreferredSoil(levelReader, blockPos)) return true;
        return super.m_7898_(blockState, levelReader, blockPos);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder context) {
        super.m_49635_(blockState, context);
        List<ItemStack> drops = Lists.newArrayList();

        // Only when m_52305_ equals m_7419_ are extra drops produced; otherwise the list holds
        // just the unconditional stack added at the end.
        if( this.m_52305_(blockState) == this.m_7419_() )
        {

            // nextInt(100) yields 0 to 99, so a seedDropChance of 25 succeeds on 25 of 100 values,
            // 0 never succeeds and 100 or more always does.
            if(rand.nextInt(100) < seedDropChance)
            {
                drops.add(new ItemStack(this));
            }

            // Each roll draws independently, so one product may appear several times; a dropRolls
            // of zero or less adds no products.
            for(int rolls = 0; rolls < dropRolls; rolls++)
            {
                String product = randomDrops.getRandomObject();
                if(product.startsWith("tag:"))
                {
                    // The tag: prefix is four characters, so tag:minecraft:flowers becomes the id
                    // minecraft:flowers, and one member of that tag is chosen uniformly.
                    List<Item> tagItems = ForgeRegistries.ITEMS.tags().getTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation(product.substring(4)))).stream().toList();
                    // An empty tag adds nothing for this roll.
                    if(!tagItems.isEmpty())
                    {
                        drops.add(new ItemStack(tagItems.get(rand.nextInt(tagItems.size()))));
                    }
                } else {
                    Item itemToAdd = ForgeRegistries.ITEMS.getValue(new ResourceLocation(product));
                    drops.add(new ItemStack(itemToAdd));
                }
            }
        }

        //Seed item
        drops.add(new ItemStack(this));


        // When the top value is reached the list can hold two stacks of this block: the
        // chance-based one and the unconditional one.
        return drops;
    }

    @Override
    protected ItemLike m_6404_()
    {
        return this.m_5456_();
    }


    /**
     * Multiplies the config value for the soil type by this block's modifier, e.g. the preferred
     * default 2.0 times a preferredSpeedModifier of 1.5 gives 3.0.
     */
    private float getPlantarumGrowthSpeed(Block block, BlockGetter blockGetter, BlockPos pos) {
        if(isOnPreferredSoil(blockGetter, pos))
        {
            return (float)(MainConfig.PREFERRED_GROWTH_SPEED.get() * this.preferredSpeedModifier);
        }
        return  (float)(MainConfig.BASE_GROWTH_SPEED.get() * this.baseSpeedModifier);
    }

    /**
     * Tests the block at m_7495_ of pos and returns false when validSoils is null or no entry
     * matches.
     */
    public boolean isOnPreferredSoil(BlockGetter blockGetter, BlockPos pos)
    {
        if(validSoils != null)
        {
            BlockPos blockpos = pos.m_7495_();
            String blockID = ForgeRegistries.BLOCKS.getResourceKey(blockGetter.m_8055_(blockpos).m_60734_()).get().m_135782_().toString();
            for(String soilName : validSoils)
            {
                // Tag entries are tested against that block state; a plain entry instead checks
                // whether the whole list contains the block's registry id string.
                if(soilName.startsWith("tag:"))
                {
                    if(blockGetter.m_8055_(blockpos).m_204336_(BlockTags.create(new ResourceLocation(soilName.substring(4))))) return true;
                } else if(validSoils != null && validSoils.contains(blockID))
                {
                    return true;
                }
            }
        }

        return false;
    }

    public static class CropColor implements BlockColor {

        @Override
        public int m_92566_(BlockState blockState, @Nullable BlockAndTintGetter blockAndTintGetter, @Nullable BlockPos pos, int index)
        {
            // Any state passed in must belong to a HerbalCropBlock, or this cast fails.
            HerbalCropBlock block = (HerbalCropBlock)blockState.m_60734_();
            if (index == 0)
            {
                // getRGB also sets the alpha byte, so #FF0000 yields 0xFFFF0000; every other tint
                // index gets plain white.
                return Color.decode(block.color).getRGB();
            } else
            {
                return 0xFFFFFF;
            }
        }
    }
}
