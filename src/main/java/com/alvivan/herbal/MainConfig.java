/*
 * Holds the common config values read by crop growth and defines them in the builder under a main
 * section.
 */
package com.alvivan.herbal;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig
{

    public static ForgeConfigSpec.IntValue DEFAULT_SEED_CHANCE;
    public static ForgeConfigSpec.DoubleValue BASE_GROWTH_SPEED;
    public static ForgeConfigSpec.DoubleValue PREFERRED_GROWTH_SPEED;

    /**
     * Must run before the values are read, since the static fields stay null until then; both
     * speeds accept 0 to 50, defaulting to 1.0 and 2.0.
     */
    public static void registerCommonConfig(ForgeConfigSpec.Builder COMMON_BUILDER)
    {
        COMMON_BUILDER.comment("Main settings").push("main");

        BASE_GROWTH_SPEED = COMMON_BUILDER.comment("How fast the crop will grow on farmland")
                .defineInRange("Base Growth", 1d, 0d, 50d);
        PREFERRED_GROWTH_SPEED = COMMON_BUILDER.comment("How fast the crop will grow on preferred soil")
                .defineInRange("Preferred Growth", 2d, 0d, 50d);

        COMMON_BUILDER.pop();
    }
}
