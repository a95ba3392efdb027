/*
 * An event that carries a recipe manager to its subscribers. register forwards each recipe to
 * RecipeHelper.addRecipe and does not use the held manager.
 */
package com.alvivan.herbal.events.CraftingEvent;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.eventbus.api.Event;

public class RegisterRecipeEvent extends Event {
    private final RecipeManager manager;


    public RegisterRecipeEvent(RecipeManager manager) {
        this.manager = manager;
    }

    public RecipeManager getRecipeManager() {
        return manager;
    }
    public void register(Recipe<?> recipe) {
        RecipeHelper.addRecipe(recipe);
    }

}
