/*
 * Starts the mod in an empty game folder and checks what a first start writes and registers: the
 * config files, the default crop files, crop blocks with their seed items, the fixed items and
 * flower, the creative tab, colour handlers and models. Crops whose first dependency is not loaded
 * get no block or item, so 51 of the 67 default crop files become crops. All tests share the one
 * game that load starts.
 */
package com.alvivan.herbal;

import static org.junit.jupiter.api.Assertions.*;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.Blocks.decor_flowers.ColoredFlowerBlock;
import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.Json.JSONLoader;
import com.alvivan.herbal.init.CreativeTabInit;
import com.alvivan.herbal.init.HBlocks;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.items.HSeedItem;
import com.alvivan.herbal.items.HerbItem;
import com.alvivan.herbal.utils.PlantarumBlockUtil;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    @BeforeAll
    static void load() throws Exception {
        // No files are given, so every config and crop file comes from the mod's own defaults.
        start(Map.of());
    }

    @Test
    void firstStartWritesConfigsAndDefaultCropsAndReadsThemAll() throws Exception {
        // The plain config is written but left empty; the common one gets [main] with Base Growth
        // 1.0 and Preferred Growth 2.0.
        assertEquals("", Files.readString(gameDir.resolve("config/plantarum.toml")).strip());
        String common = Files.readString(gameDir.resolve("config/plantarum-common.toml"));
        assertTrue(common.contains("[main]") && common.contains("\"Base Growth\" = 1.0") && common.contains("\"Preferred Growth\" = 2.0"), common);
        assertTrue(Files.isDirectory(gameDir.resolve("config/plantarum/mutations")));
        try (Stream<java.nio.file.Path> files = Files.list(gameDir.resolve("config/plantarum/crops"))) {
            assertEquals(67, files.count());
        }
        // The loader keeps one entry per crop file it read, keyed by file name.
        assertEquals(67, JSONLoader.toAdd.size());
        assertTrue(JSONLoader.toAdd.containsKey("stone_root.json"));
        // the mod bus handlers ran (models) and so did the Forge bus ones added in common setup (recipes)
        assertTrue(game.models.containsKey(new ResourceLocation("plantarum", "item/base_seeds")));
        assertTrue(game.getRecipeManager().byKey(new ResourceLocation("plantarum", "stoneroot")).isPresent());
    }

    @Test
    void cropsRegisterWithSeedsOnlyWhenTheirFirstDependencyIsLoaded() {
        assertInstanceOf(HerbalCropBlock.class, block("plantarum:stone_root"));
        // The crop's item is a seed item whose block is that same crop.
        assertSame(block("plantarum:stone_root"), ((HSeedItem) item("plantarum:stone_root")).m_40614_());
        // Crops for mods that are not loaded get neither a block nor an item.
        for (String modded : List.of("andesite_alloy_vine", "yellorium_vine", "carminite_vine")) {
            assertFalse(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("plantarum", modded)));
            assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("plantarum", modded)));
        }
        assertEquals(51, PlantarumBlockUtil.getCrops().size());
        // The colored_flower block entity type must accept the flower's default state.
        assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("plantarum", "colored_flower"))
                .isValid(HBlocks.MYSTERIOUS_FLOWER.get().m_49966_()));
    }

    @Test
    void fixedItemsAndTheFlowerAreRegistered() {
        for (String id : List.of("flower_bud", "pruner", "mysterious_bulb", "strange_seed")) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("plantarum", id)), id);
        }
        assertInstanceOf(ColoredFlowerBlock.class, block("plantarum:mysterious_flower"));
        assertInstanceOf(HerbItem.class, item("plantarum:mysterious_flower"));
    }

    @Test
    void creativeTabListsTheCropsThenTheFixedEntries() {
        CreativeModeTab tab = CreativeTabInit.HERBAL_TAB.get();
        assertEquals("Plantarum", tab.getDisplayName().getString());
        assertSame(HBlocks.MYSTERIOUS_FLOWER_ITEM.get(), tab.getIconItem().m_41720_());
        List<Item> items = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        List<Item> crops = PlantarumBlockUtil.getCrops().stream().map(Block::m_5456_).toList();
        // The tab shows every crop's item first, in getCrops order, then exactly the pruner, the
        // two seeds and the flower item.
        assertEquals(crops, items.subList(0, crops.size()));
        assertEquals(List.of(HItems.PRUNER_ITEM.get(), HItems.MYSTERIOUS_SEED_ITEM.get(), HItems.STRANGE_SEED_ITEM.get(), HBlocks.MYSTERIOUS_FLOWER_ITEM.get()),
                items.subList(crops.size(), items.size()));
    }

    @Test
    void clientTintsCropsSeedsAndFlowers() {
        HerbalCropBlock stoneRoot = crop("stone_root");
        BlockPos pos = new BlockPos(0, 0, 0);
        // Stone root gets 0xFFAFAFAF for its block and its seed item alike.
        assertEquals(0xFFAFAFAF, game.blockColors.getColor(stoneRoot.m_49966_(), level, pos, 0));
        assertEquals(0xFFAFAFAF, game.itemColors.getColor(new ItemStack(stoneRoot), 0));
        set(pos, HBlocks.MYSTERIOUS_FLOWER.get());
        ((ColoredFlowerBlockEntity) level.m_7702_(pos)).setColor(0x123456);
        // The flower tints layer 0 with its block entity's colour and leaves layer 1 white.
        assertEquals(0x123456, game.blockColors.getColor(level.m_8055_(pos), level, pos, 0));
        assertEquals(0xFFFFFF, game.blockColors.getColor(level.m_8055_(pos), level, pos, 1));
        ItemStack bud = new ItemStack(HItems.FLOWERBUD_ITEM.get());
        bud.m_41784_().m_128405_("color", 0xABCDEF);
        // A bud is the other way round: layer 1 takes the colour tag and layer 0 a fixed colour.
        assertEquals(0xABCDEF, game.itemColors.getColor(bud, 1));
        assertEquals(34055, game.itemColors.getColor(bud, 0));
    }

    @Test
    void cropStatesUseTheStageModelsOfTheirFamily() {
        ResourceLocation id = new ResourceLocation("plantarum", "stone_root");
        for (int age = 0; age < 8; age++) {
            // Each of the eight ages of stone root uses its root_stage model, the hanging stage
            // models are loaded as well, and the inventory variant uses the shared base_seeds
            // model.
            assertEquals(new ResourceLocation("plantarum", "block/root_stage" + age), game.models.get(new ModelResourceLocation(id, "age=" + age)).source());
            assertTrue(game.models.containsKey(new ResourceLocation("plantarum", "block/hanging_stage" + age)));
        }
        assertEquals(new ResourceLocation("plantarum", "item/base_seeds"), game.models.get(new ModelResourceLocation(id, "inventory")).source());
    }
}
