/*
 * Checks the tooltips of seeds, buds, flower items and the pruner, and the key that unfolds them.
 * Detailed lines appear only while the tooltip key is held; otherwise a hint names the key.
 */
package com.alvivan.herbal;

import static org.junit.jupiter.api.Assertions.*;

import com.alvivan.herbal.init.HBlocks;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.init.Keys;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest extends ModTest {
    @BeforeAll
    static void load() throws Exception {
        start(Map.of());
    }

    /**
     * Held keys and the key binding are static, so each test ends with nothing held and key 340,
     * named Left Shift in the hint, bound again.
     */
    @AfterEach
    void release() {
        InputConstants.HELD.clear();
        Keys.TOOLTIP_KEY.setKey(InputConstants.Type.KEYSYM.getOrCreate(340));
    }

    @Test
    void seedTooltipHintsTheKeyUntilItIsHeld() {
        ItemStack seeds = new ItemStack(crop("stone_root"));
        assertEquals(List.of("Stone Root Seeds", "Press Left Shift for more info"), text(game.tooltip(seeds)));
        InputConstants.HELD.add(340);
        // Speeds of 100% and 200% fit the default Base Growth 1.0 and Preferred Growth 2.0 at
        // modifiers of 1.0.
        assertEquals(List.of("Stone Root Seeds", "Soil Info", "Preferred Soil: tag:minecraft:base_stone_overworld, ", "Seed Info",
                "Seed Chance: 1%", "Growth Info", "Base Soil Speed: 100.00%", "Preferred Soil Speed: 200.00%", "minecraft"), text(game.tooltip(seeds)));
    }

    @Test
    void budAndFlowerTooltipsShowFlowerAndQualityAndOtherItemsNone() {
        InputConstants.HELD.add(340);
        ItemStack bud = new ItemStack(HItems.FLOWERBUD_ITEM.get());
        bud.m_41784_().m_128359_("flower", "plantarum:mysterious_flower");
        bud.m_41784_().m_128405_("quality", 5);
        assertEquals(List.of("Flower Bud", "Flower: Mysterious Flower", "Quality: 5"), text(game.tooltip(bud)));
        ItemStack flower = new ItemStack(HBlocks.MYSTERIOUS_FLOWER_ITEM.get());
        // A flower item with no tag shows quality 0 and no flower line, and the pruner shows only
        // its name.
        assertEquals(List.of("Mysterious Flower", "Quality: 0"), text(game.tooltip(flower)));
        assertEquals(List.of("Pruner"), text(game.tooltip(new ItemStack(HItems.PRUNER_ITEM.get()))));
    }

    @Test
    void tooltipKeyIsRegisteredAndReadsTheReboundKey() {
        assertTrue(game.keyMappings.contains(Keys.TOOLTIP_KEY));
        assertEquals("key.plantarum.tip", Keys.TOOLTIP_KEY.getName());
        // After rebinding to 341, holding 340 brings only the hint, now naming Left Control, and
        // holding 341 shows the detail.
        Keys.TOOLTIP_KEY.setKey(InputConstants.Type.KEYSYM.getOrCreate(341));
        ItemStack flower = new ItemStack(HBlocks.MYSTERIOUS_FLOWER_ITEM.get());
        InputConstants.HELD.add(340);
        assertEquals(List.of("Mysterious Flower", "Press Left Control for more info"), text(game.tooltip(flower)));
        InputConstants.HELD.add(341);
        assertEquals(List.of("Mysterious Flower", "Quality: 0"), text(game.tooltip(flower)));
    }
}
