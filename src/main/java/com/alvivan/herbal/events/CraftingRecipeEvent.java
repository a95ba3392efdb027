/*
 * Registers one shaped crafting recipe per herbal crop block when the recipe registration event
 * fires. Each recipe surrounds a strange seed with the crop's recipe item and yields that crop
 * block. Crops that have no recipe item get no recipe.
 */
package com.alvivan.herbal.events;

import com.blakebr0.cucumber.event.RegisterRecipesEvent;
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
	public static void onRegisterRecipes(RegisterRecipesEvent event) {
		System.out.println("Loading recipes for plantarum");
		for(HerbalCropBlock block : PlantarumBlockUtil.getCrops()) {
			// A crop whose recipe item is null is skipped, so it gets no seed recipe.
			if(block.recipeItem == null) continue;
			Ingredient seed = Ingredient.m_43929_(HItems.STRANGE_SEED_ITEM.get()), secondary;

			// "tag:" prefix selects an item tag instead of a single item
			if(block.recipeItem.startsWith("tag:"))
				secondary = Ingredient.m_204132_(ItemTags.create(new ResourceLocation(block.recipeItem.substring(4))));
			else 
				secondary = Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(block.recipeItem)));

			// 3x3 grid: seed in the centre, surrounded by the secondary ingredient
			NonNullList<Ingredient> inputs = NonNullList.m_122783_(Ingredient.f_43901_,secondary,secondary,secondary,secondary,seed,secondary,secondary,secondary,secondary);
			// The recipe id is the display name lowercased with all whitespace removed. For
			// example, "Red Clover" becomes plantarum:redclover, so names that differ only in case
			// or spacing give the same id.
			ShapedRecipe seedRecipe = new ShapedRecipe(new ResourceLocation("plantarum", block.displayName.toLowerCase().replaceAll("\\s","")),
					"", CraftingBookCategory.MISC, 3, 3, inputs, new ItemStack(block));
			
			// Each recipe is handed to the event as soon as it is built, once per crop that passed
			// the null check.
			event.register(seedRecipe);
		}	
	}
}
