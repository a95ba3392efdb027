/*
 * Handles the mod-bus RegisterEvent, which fires once for each registry. Each consumer runs only
 * in the pass for its own registry key. For every definition in JSONLoader.toAdd whose first mod
 * dependency is loaded, the code registers a block and an item of the same id under plantarum. It
 * also registers one block entity type, colored_flower, valid for the blocks returned by
 * PlantarumBlockUtil.getColorableFlowers. The item pass relies on the block pass having run first.
 */
package com.alvivan.herbal.events;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.Json.JSONLoader;
import com.alvivan.herbal.Json.PlantarumBlockJson;
import com.alvivan.herbal.items.HSeedItem;
import com.alvivan.herbal.utils.PlantarumBlockUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlantRegistryEvent {

    @SubscribeEvent
    public static void registerPlants(RegisterEvent event) {
        for (String blockIDToRegister: JSONLoader.toAdd.keySet()) {
            PlantarumBlockJson blockJson = JSONLoader.toAdd.get(blockIDToRegister);
            // The file name, with ".json" removed, is the registry path, so "sage.json" registers
            // plantarum:sage.
            String blockIDTrimmed = blockIDToRegister.replace(".json","");

            // only register plants whose first mod dependency is loaded
            if (ModList.get().isLoaded(blockJson.getModDependencies().get(0))){

                // Created before registration and resolved lazily by get() inside the item
                // consumer, which runs after blocks are registered.
                RegistryObject<Block> registeredBlock = RegistryObject.create(
                        new ResourceLocation("plantarum", blockIDTrimmed), ForgeRegistries.BLOCKS);
                //register blocks
                event.register(ForgeRegistries.Keys.BLOCKS,
                        helper -> helper.register(
                                new ResourceLocation("plantarum", blockIDTrimmed),
                                blockJson.createHerbalBlock()));
                //register items
                event.register(ForgeRegistries.Keys.ITEMS,
                        helper ->
                        {
                            // Crop blocks get an HSeedItem; any other block gets a plain
                            // BlockItem.
                            if (registeredBlock.get() instanceof HerbalCropBlock block){
                                helper.register(
                                        new ResourceLocation("plantarum", blockIDTrimmed),
                                new HSeedItem(block, new Item.Properties()));
                            }else{
                                helper.register(
                                        new ResourceLocation("plantarum", blockIDTrimmed),
                                        new BlockItem(registeredBlock.get(), new Item.Properties()));
                            }
                        });

            }
        }

        // Outside the loop, so it is registered once per registration pass. The flower list is
        // read only when the block entity pass runs, after blocks exist.
        event.register(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES,
                helper ->
                {
                    Block[] array = PlantarumBlockUtil.getColorableFlowers().toArray(new Block[0]);
                    helper.register(
                            new ResourceLocation("plantarum", "colored_flower"),
                            BlockEntityType.Builder.m_155273_(ColoredFlowerBlockEntity::new, array).m_58966_(null));

                });
    }

}
