/*
 * Defines the key mapping that shows the shift tooltips, with translation keys for its name and
 * category; ColorHandler registers it.
 */
package com.alvivan.herbal.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class Keys {
    public static final String KEY_CAT_HERBAL = "key.category.plantarum";
    public static final String KEY_SHOW_SHIFTTIP = "key.plantarum.tip";

    /**
     * It is active only in game and defaults to key code 340.
     */
    public static final KeyMapping TOOLTIP_KEY = new KeyMapping(KEY_SHOW_SHIFTTIP, KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, 340, KEY_CAT_HERBAL);

}
