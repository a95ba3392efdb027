package com.alvivan.herbal;

import com.alvivan.herbal.Json.JSONLoader;
import com.alvivan.herbal.events.CraftingEvent.ModReload;
import com.alvivan.herbal.events.CraftingEvent.RecipeHelper;
import com.alvivan.herbal.events.ModelEvents;
import com.alvivan.herbal.init.CreativeTabInit;
import com.alvivan.herbal.init.HBlockEntities;
import com.alvivan.herbal.init.HBlocks;
import com.alvivan.herbal.init.HItems;

import java.io.IOException;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("plantarum")
public class Plantarum
{

    public static final String ID = "plantarum";

    public Plantarum()
    {

        // Config goes first so the spec is registered before any block or item setup.
        Config.register();

        //Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // The constructor cannot throw checked exceptions, so a JSON file that cannot be read is
        // rethrown unchecked and stops mod loading.
        try {
            // This runs before any registry is attached to the mod event bus.
            JSONLoader.loadJsons();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Register the BLOCK and BLOCK ITEM registries
        HBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        HBlocks.BLOCK_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Register the init for the ITEM registries
        HItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Register the init for the BLOCK ENTITY registries
        HBlockEntities.BLOCK_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Register the init for the CREATIVE TAB registries
        CreativeTabInit.TABS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Model events are registered on the client only
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            FMLJavaModLoadingContext.get().getModEventBus().register(new ModelEvents());
        });

    }

    /**
     * These handlers go on the Forge game bus, not the mod bus, and only after common setup fires.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
        MinecraftForge.EVENT_BUS.register(new ModReload());
        MinecraftForge.EVENT_BUS.register(new RecipeHelper());

    }
}
