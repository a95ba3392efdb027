/*
 * Adds a resource reload listener. Each time resources reload, it posts a RegisterRecipeEvent on
 * the Forge bus, carrying the recipe manager from RecipeHelper. Subscribers such as
 * CraftingRecipeEvent can then add their recipes again after each reload.
 */
package com.alvivan.herbal.events.CraftingEvent;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModReload  {
    @SubscribeEvent
    public void onAddReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new RegisterRecipesReloadListener());
    }

    private static class RegisterRecipesReloadListener implements ResourceManagerReloadListener {
        public void m_6213_(ResourceManager pResourceManager) {
            MinecraftForge.EVENT_BUS.post(new RegisterRecipeEvent(RecipeHelper.getRecipeManager()));
        }
    }
}
