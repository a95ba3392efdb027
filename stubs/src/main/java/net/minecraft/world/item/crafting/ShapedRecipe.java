// Stand-in for the game's ShapedRecipe: a grid of ingredients and its result.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * matches wants a grid of exactly the recipe's size, cell by cell, while the game also tries
 * offsets in larger grids and the mirrored shape.
 */
public class ShapedRecipe implements Recipe<List<ItemStack>> {
    private final ResourceLocation id;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    /** Whether a crafting grid of the recipe's size, read row by row, matches it. */
    public boolean matches(List<ItemStack> grid) {
        if (grid.size() != width * height) return false;
        for (int i = 0; i < grid.size(); i++) {
            if (!ingredients.get(i).test(grid.get(i))) return false;
        }
        return true;
    }

    public ItemStack getResultItem() {
        return result;
    }

    @Override
    public String toString() {
        return id + ": " + width + "x" + height + " " + ingredients + " -> " + result;
    }
}
