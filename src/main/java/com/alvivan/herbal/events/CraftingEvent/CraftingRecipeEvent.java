/*
 * Builds one shaped 3x3 crafting recipe for each crop known to PlantarumBlockUtil and hands it to
 * RegisterRecipeEvent. In the recipe, the strange seed sits in the centre and the crop's
 * ingredient fills the other eight slots. An ingredient starting with "tag:" names an item tag;
 * any other string is looked up as an item id. Crops with no ingredient get no recipe.
 */
package com.alvivan.herbal.events.CraftingEvent;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.utils.PlantarumBlockUtil;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CraftingRecipeEvent {
    @SubscribeEvent
    public static void onRegisterRecipes(RegisterRecipeEvent event) {
        for (HerbalCropBlock herbalCropBlock:PlantarumBlockUtil.getCrops()){

            // If we don't have a recipe item, we don't want to register a recipe
            if (herbalCropBlock.recipeItem == null){
                continue;
            }
            Ingredient strangeSeed =Ingredient.m_43929_(HItems.STRANGE_SEED_ITEM.get());
            Ingredient material;
            if (herbalCropBlock.recipeItem.startsWith("tag:"))
            {
                // substring(4) strips the "tag:" prefix, so "tag:forge:seeds" becomes the tag
                // forge:seeds.
                material=Ingredient.m_204132_(ItemTags.create(new ResourceLocation(herbalCropBlock.recipeItem.substring(4))));
            }
            else {
                material =Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(herbalCropBlock.recipeItem)));
            }
            // The first argument is the list's default element; the nine that follow fill the grid
            // row by row, which puts the seed at index 4, the centre.
            NonNullList<Ingredient> input = NonNullList.m_122783_(Ingredient.f_43901_,material,material,material,material,strangeSeed,material,material,material,material);
            // The recipe id comes from the display name, lowercased with all whitespace removed,
            // so "Sweet Berry" becomes plantarum:sweetberry. Two crops whose names reduce to the
            // same string get the same id.
            ShapedRecipe recipe = new ShapedRecipe(
                    new ResourceLocation("plantarum", herbalCropBlock.displayName.toLowerCase().replaceAll("\\s", "")),
                    "",
                    CraftingBookCategory.MISC,
                    3,
                    3,
                    input,
                    new ItemStack(herbalCropBlock)
            );

            event.register(recipe);
        }
    }
}
