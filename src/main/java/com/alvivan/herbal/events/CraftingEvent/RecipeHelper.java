package com.alvivan.herbal.events.CraftingEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Keeps the server's recipe manager from the latest reload, so RegisterRecipeEvent can add recipes
 * to it.
 */
public class RecipeHelper {
    private static RecipeManager recipeManager;

    @SubscribeEvent
    public void onAddReloadListeners(AddReloadListenerEvent event) {
        recipeManager = event.getServerResources().m_206887_();
    }

    public static RecipeManager getRecipeManager() {
        return recipeManager;
    }

    /**
     * The recipe goes in beside the recipes the manager already holds.
     */
    public static void addRecipe(Recipe<?> recipe) {
        List<Recipe<?>> recipes = new ArrayList<>(recipeManager.m_44051_());
        recipes.add(recipe);
        recipeManager.m_44024_(recipes);
    }
}
