// Stand-in for the game's RecipeManager: the loaded recipes by id.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps recipes only by id, while the game also groups them by recipe type.
 */
public class RecipeManager {
    private Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    public Collection<Recipe<?>> m_44051_() {
        return new LinkedHashSet<>(byName.values());
    }

    public void m_44024_(Iterable<Recipe<?>> recipes) {
        Map<ResourceLocation, Recipe<?>> replaced = new LinkedHashMap<>();
        recipes.forEach(recipe -> replaced.put(recipe.m_6423_(), recipe));
        byName = replaced;
    }

    public Optional<Recipe<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(byName.get(id));
    }
}
