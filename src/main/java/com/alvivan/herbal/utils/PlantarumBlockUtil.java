/*
 * Collects registered blocks of two kinds by scanning the whole block registry on every call.
 */
package com.alvivan.herbal.utils;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.Blocks.decor_flowers.ColoredFlowerBlock;

import java.util.ArrayList;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class PlantarumBlockUtil {
    /**
     * Returns a new list in registry order; subclasses of ColoredFlowerBlock match too, and if
     * none are found the list is empty.
     */
    public static ArrayList<Block> getColorableFlowers(){
        ArrayList<Block> flowers = new ArrayList<>();

        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block instanceof ColoredFlowerBlock) {
                flowers.add(block);
            }
        }
        return flowers;
    }

    /**
     * Same scan as above, but the cast gives a typed list of crop blocks.
     */
    public static ArrayList<HerbalCropBlock> getCrops(){
        ArrayList<HerbalCropBlock> crops = new ArrayList<>();

        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block instanceof HerbalCropBlock) {
                crops.add((HerbalCropBlock)block);
            }
        }
        return crops;
    }
}
