/*
 * Registers two Forge config specs, a client one saved as plantarum.toml and a common one saved as
 * plantarum-common.toml.
 */
package com.alvivan.herbal;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class Config
{
    public static void register()
    {
        registerClientConfig();
        registerCommonConfig();

    }

    private static void registerClientConfig()
    {
        ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();

        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_BUILDER.build(), "plantarum.toml");
    }

    private static void registerCommonConfig()
    {
        ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

        // MainConfig must define its values on the builder before build(), since the spec is fixed
        // when it is built.
        MainConfig.registerCommonConfig(COMMON_BUILDER);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_BUILDER.build(), "plantarum-common.toml");
    }
}
