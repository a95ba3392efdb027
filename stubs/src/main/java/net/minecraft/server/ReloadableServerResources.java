// Stand-in for the game's ReloadableServerResources: made anew on each reload.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

public class ReloadableServerResources {
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager m_206887_() {
        return recipeManager;
    }
}
