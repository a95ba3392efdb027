/*
 * Registers extra models: stage 0 to 7 models for each of seven growth families, plus one shared
 * seed item model. After baking, each crop's age=0 to age=7 block-state models and its inventory
 * model are replaced by those extra models. The crop's texture field picks the family. This works
 * only because the RegisterAdditional handler has already put those models into the baked set.
 */
package com.alvivan.herbal.events;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.utils.PlantarumBlockUtil;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelEvents {
    @SubscribeEvent
    public void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
        System.out.println("Loading Plantarum Models");

        // A crop's texture must be one of these family names for its model lookups to match a
        // registered model.
        List<String> families = List.of("base", "hanging", "grain", "root", "stalk", "vine", "bush");
        for (String family:families){
            // Eight stages, matching the block states age=0 to age=7 that registerModel replaces.
            for (int i = 0; i < 8; i++) {
                event.register(new ResourceLocation("plantarum", "block/" + family + "_stage" + i));
            }
        }
        event.register(new ResourceLocation("plantarum", "item/base_seeds"));
        System.out.println("Done with models!");

    }

    @SubscribeEvent
    public void registerModel(ModelEvent.ModifyBakingResult event){
        for (HerbalCropBlock block :PlantarumBlockUtil.getCrops()){
            String texture=block.texture;
            for (int i = 0; i < 8; i++) {
                ModelResourceLocation modelResourceLocation = new ModelResourceLocation(
                        ForgeRegistries.BLOCKS.getKey(block), "age="+i);
                // Map.replace changes only keys that are already present, so a block-state variant
                // missing from the baked map is left out.
                event.getModels().replace(modelResourceLocation,event.getModels().get(new ResourceLocation("plantarum", "block/" + texture + "_stage" + i)));
            }
            ModelResourceLocation modelResourceLocation = new ModelResourceLocation(
                    ForgeRegistries.BLOCKS.getKey(block), "inventory");
            // Every crop's item uses the same base_seeds model, whatever its family.
            event.getModels().replace(modelResourceLocation,event.getModels().get(new ResourceLocation("plantarum", "item/base_seeds")));
        }
    }
}
