/*
 * Starts the mod once with Base Growth 4, an out-of-range Preferred Growth and three crop files,
 * then checks the crops' fallback values, the soils they survive on, growth rolls, drops, the
 * pruner, seed recipes and tooltip speeds. The load step registers the vanilla blocks and items
 * the crop files name, binds oak log into the logs tag and reloads the game, in that order, before
 * any test runs. Tests place a crop through plant, which sets both the soil and the crop's age,
 * and read drops through breakCrop, which clears the level's drop list first.
 */
package com.alvivan.herbal;

import static org.junit.jupiter.api.Assertions.*;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.Json.PlantarumBlockJson;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.utils.CropDrop;
import com.blakebr0.cucumber.event.RegisterRecipesEvent;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Crops from the class's own crop files, with Base Growth 4 and an out-of-range Preferred Growth.
 */
class CropTest extends ModTest {
    /**
     * Every test works on this one position, with the crop's soil at pos.m_7495_().
     */
    private final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeAll
    static void load() throws Exception {
        // The crops folder exists before launch, so the mod reads these three files and writes
        // none of its default crops; bare leaves out every optional field.
        start(Map.of(
                "config/plantarum-common.toml", "[main]\n\"Base Growth\" = 4.0\n\"Preferred Growth\" = 60.0\n",
                "config/plantarum/crops/herb.json", "{\"display_name\": \"Test Herb\", \"soils\": [\"minecraft:dirt\", \"tag:minecraft:logs\"],"
                        + " \"products\": [{\"item_id\": \"minecraft:stone\", \"weight\": 1}], \"drop_rolls\": 2, \"seed_chance\": 100,"
                        + " \"ingredient\": \"minecraft:stone\", \"preferred_speed_mod\": 0.5}",
                "config/plantarum/crops/tagged.json", "{\"display_name\": \"Tagged Herb\", \"products\": [{\"item_id\": \"tag:forge:nuggets\"}], \"ingredient\": \"tag:forge:stone\"}",
                "config/plantarum/crops/bare.json", "{\"display_name\": \"Bare Herb\", \"products\": []}"));
        // The crop files name these ids as products, soil and ingredient; vanilla registers each
        // with its item only if the registry lacks it.
        vanilla("minecraft:stone");
        vanilla("minecraft:cobblestone");
        vanilla("minecraft:oak_log");
        // Binding oak log into the logs tag is what lets herb's "tag:minecraft:logs" soil accept
        // it.
        ForgeRegistries.BLOCKS.bindTag(BlockTags.create(new ResourceLocation("logs")), block("minecraft:oak_log"));
        game.reload();
    }

    /**
     * Puts the soil under pos and the crop, at the given age, on pos, and returns the crop block
     * for further checks.
     */
    private HerbalCropBlock plant(String name, Block soil, int age) {
        set(pos.m_7495_(), soil);
        level.m_7731_(pos, crop(name).m_52289_(age), 3);
        return crop(name);
    }

    /**
     * The drop list is cleared first so only this break's drops come back; mapping to items drops
     * the stack counts.
     */
    private List<Item> breakCrop() {
        level.drops.clear();
        level.destroyBlock(pos);
        return level.drops.stream().map(ItemStack::m_41720_).toList();
    }

    /**
     * The folder still holds exactly three files, proving no defaults were added, and bare shows
     * the value each missing field falls back to.
     */
    @Test
    void existingCropFolderGetsNoDefaultsAndMissingValuesGetTheirs() throws Exception {
        try (Stream<java.nio.file.Path> files = Files.list(gameDir.resolve("config/plantarum/crops"))) {
            assertEquals(3, files.count());
        }
        HerbalCropBlock bare = crop("bare");
        assertEquals(List.of("minecraft:farmland"), bare.validSoils);
        assertEquals(List.of("minecraft"), bare.modDependencies);
        // Rolls and seed chance both fall back to 1, against herb's 2 and 100.
        assertEquals(1, bare.dropRolls);
        assertEquals(1, bare.seedDropChance);
        assertEquals(1.0, bare.baseSpeedModifier);
        assertEquals(1.0, bare.preferredSpeedModifier);
        assertEquals("base", bare.texture);
        assertEquals("#FFFFFF", bare.color);
        assertEquals("Bare Herb", bare.m_49954_().getString());
        // A crop built in code through the builder chain, with one product and one soil, must
        // build without throwing.
        assertDoesNotThrow(() -> new PlantarumBlockJson("Built Herb", "minecraft:stone", "base").buildProducts(new CropDrop("minecraft:stone", 1)).buildCropItems("minecraft:dirt"));
    }

    @Test
    void cropSurvivesOnItsSoilsOrFarmland() {
        HerbalCropBlock herb = crop("herb");
        // Oak log passes only through the logs tag bound in load, and farmland holds the crop
        // although herb's list leaves it out.
        for (Block soil : List.of(Blocks.DIRT, block("minecraft:oak_log"), Blocks.FARMLAND)) {
            set(pos.m_7495_(), soil);
            assertTrue(herb.m_49966_().m_60710_(level, pos), soil.m_7705_());
        }
        set(pos.m_7495_(), Blocks.GRASS_BLOCK);
        assertFalse(herb.m_49966_().m_60710_(level, pos));
        // bare's only default soil is farmland, so the grass left under pos fails it as well.
        assertFalse(crop("bare").m_49966_().m_60710_(level, pos));
    }

    @Test
    void cropGrowsOneAgeInLightWithTheChanceOfItsSoil() {
        // Farmland is not in herb's soil list, so this first part grows at the base rate.
        plant("herb", Blocks.FARMLAND, 0);
        FixedRandom grows = new FixedRandom(0);
        // Light 8 leaves the crop at age 0 and light 9 grows it, so the crop needs more than 8
        // light.
        level.light = 8;
        level.randomTick(pos, grows);
        assertEquals(0, crop("herb").m_52305_(level.m_8055_(pos)));
        level.light = 9;
        level.randomTick(pos, grows);
        assertEquals(1, crop("herb").m_52305_(level.m_8055_(pos)));
        assertEquals(7, grows.bound); // (int)(25 / (4.0 * 1.0)) + 1
        // FixedRandom(1) answers every roll with 1, and the crop stays at age 1, so it grows only
        // when the roll comes up 0.
        level.randomTick(pos, new FixedRandom(1));
        assertEquals(1, crop("herb").m_52305_(level.m_8055_(pos)));

        // Dirt is in herb's soil list, so the preferred rate with preferred_speed_mod 0.5 applies
        // here.
        plant("herb", Blocks.DIRT, 6);
        level.randomTick(pos, grows);
        assertEquals(26, grows.bound); // out-of-range Preferred Growth keeps 2.0; (int)(25 / (2.0 * 0.5)) + 1
        // The first tick took age 6 to 7; a second tick that also rolls 0 leaves it at 7, the
        // highest age.
        level.randomTick(pos, grows);
        assertEquals(7, crop("herb").m_52305_(level.m_8055_(pos)));
    }

    @Test
    void matureCropDropsSeedChanceRollsAndASeedWhileAYoungOneDropsItsSeed() {
        Item seed = crop("herb").m_5456_();
        Item stone = item("minecraft:stone");
        plant("herb", Blocks.DIRT, 7);
        // At age 7 on dirt, drop_rolls 2 gives the two stones, which come between two seeds.
        assertEquals(List.of(seed, stone, stone, seed), breakCrop());
        plant("herb", Blocks.DIRT, 6);
        // Below age 7 the crop drops only a seed, with no product roll.
        assertEquals(List.of(seed), breakCrop());

        Item tagged = crop("tagged").m_5456_();
        plant("tagged", Blocks.FARMLAND, 7);
        // The tag product is looked up at drop time: with forge:nuggets empty, nothing but seeds
        // drops, and seeds are filtered out so only products are compared.
        assertEquals(List.of(), breakCrop().stream().filter(item -> item != tagged).toList());
        // Once cobblestone is bound into forge:nuggets, the same crop drops one cobblestone from
        // its default single roll.
        ForgeRegistries.ITEMS.bindTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("forge", "nuggets")), item("minecraft:cobblestone"));
        plant("tagged", Blocks.FARMLAND, 7);
        assertEquals(List.of(item("minecraft:cobblestone")), breakCrop().stream().filter(item -> item != tagged).toList());
    }

    @Test
    void prunerHarvestsAMatureCropLessOneSeedAndReplantsIt() {
        Item pruner = HItems.PRUNER_ITEM.get();
        plant("herb", Blocks.DIRT, 7);
        assertEquals(InteractionResult.SUCCESS, pruner.m_6225_(new UseOnContext(level, null, new ItemStack(pruner), pos)));
        // The pruner gives the two stones of the rolls but one seed where breaking gave two,
        // keeping one back to replant.
        assertEquals(List.of(item("minecraft:stone"), item("minecraft:stone"), crop("herb").m_5456_()), level.drops.stream().map(ItemStack::m_41720_).toList());
        // It then sets the crop to age 1 rather than removing it.
        assertEquals(crop("herb").m_52289_(1), level.m_8055_(pos));
        assertEquals("minecraft:block.grass.break", level.sounds.get(0).location().toString());

        // Cleared here so the check further down covers only the three refused uses that follow.
        level.drops.clear();
        // The crop is now at age 1, so a second use passes; so does a use on the soil, and on a
        // client level even a mature crop stays at age 7.
        assertEquals(InteractionResult.PASS, pruner.m_6225_(new UseOnContext(level, null, new ItemStack(pruner), pos)));
        assertEquals(InteractionResult.PASS, pruner.m_6225_(new UseOnContext(level, null, new ItemStack(pruner), pos.m_7495_())));
        Level client = new Level(true);
        client.m_7731_(pos, crop("herb").m_52289_(7), 3);
        assertEquals(InteractionResult.PASS, pruner.m_6225_(new UseOnContext(client, null, new ItemStack(pruner), pos)));
        assertEquals(List.of(), level.drops);
        assertEquals(crop("herb").m_52289_(7), client.m_8055_(pos));
    }

    @Test
    void eachCropWithAnIngredientGetsAShapedSeedRecipe() {
        ItemStack stone = new ItemStack(item("minecraft:stone"));
        ItemStack strangeSeed = new ItemStack(HItems.STRANGE_SEED_ITEM.get());
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, stone));
        // Index 4 is the middle of the 3 by 3 grid: the shape is eight ingredients round one
        // strange seed.
        grid.set(4, strangeSeed);
        // Recipe ids come from display names: "Test Herb" gives testherb and "Tagged Herb" gives
        // taggedherb.
        ShapedRecipe herb = (ShapedRecipe) game.getRecipeManager().byKey(new ResourceLocation("plantarum", "testherb")).orElseThrow();
        assertTrue(herb.matches(grid));
        assertSame(crop("herb").m_5456_(), herb.getResultItem().m_41720_());
        assertEquals(1, herb.getResultItem().getCount());
        assertFalse(herb.matches(Collections.nCopies(9, stone)));

        ShapedRecipe tagged = (ShapedRecipe) game.getRecipeManager().byKey(new ResourceLocation("plantarum", "taggedherb")).orElseThrow();
        // The tagged ingredient is read from forge:stone at match time, so the same grid fails
        // until stone is bound into that tag.
        assertFalse(tagged.matches(grid));
        ForgeRegistries.ITEMS.bindTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("forge", "stone")), item("minecraft:stone"));
        assertTrue(tagged.matches(grid));
        // Only herb and tagged have an ingredient, so bare adds no recipe and the manager holds
        // two.
        assertEquals(2, game.getRecipeManager().m_44051_().size());

        // Posting a fresh RegisterRecipesEvent collects the same two seed recipes, compared here
        // by sorted id.
        RegisterRecipesEvent older = new RegisterRecipesEvent();
        MinecraftForge.EVENT_BUS.post(older);
        assertEquals(List.of("plantarum:taggedherb", "plantarum:testherb"), older.getRecipes().stream().map(recipe -> recipe.m_6423_().toString()).sorted().toList());
    }

    @Test
    void configSpeedsShowInTheSeedTooltip() {
        // Holding key 340, the default tooltip key, brings up the detailed lines.
        InputConstants.HELD.add(340);
        try {
            List<String> lines = text(game.tooltip(new ItemStack(crop("herb"))));
            // Base 400.00% is Base Growth 4.0 times base modifier 1.0 times 100; Preferred 100.00%
            // is the kept 2.0 times 0.5 times 100.
            assertTrue(lines.contains("Base Soil Speed: 400.00%"), lines.toString());
            assertTrue(lines.contains("Preferred Soil Speed: 100.00%"), lines.toString());
        } finally {
            // Held keys are static, so they are cleared even when an assertion fails, leaving
            // later tests unaffected.
            InputConstants.HELD.clear();
        }
    }
}
