// Stand-in for the cucumber library's RegisterRecipesEvent: it collects recipes for the recipe manager.
package com.blakebr0.cucumber.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.eventbus.api.Event;

public class RegisterRecipesEvent extends Event {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void register(Recipe<?> recipe) {
        recipes.add(recipe);
    }

    public List<Recipe<?>> getRecipes() {
        return recipes;
    }
}
