/*
 * Registers client-side color providers and the tooltip key binding through the mod event bus.
 * Both color handlers scan their whole registry and pick entries by type, so a block or item is
 * tinted once it implements IColorableFlower or extends HerbalCropBlock or HSeedItem. Flower types
 * share one provider class per registry, and crops and seeds share another. A type matching both
 * checks gets both, with the crop provider registered last.
 */
package com.alvivan.herbal.init;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.Blocks.decor_flowers.ColoredFlowerBlock;
import com.alvivan.herbal.IColorableFlower;
import com.alvivan.herbal.items.HSeedItem;
import com.alvivan.herbal.items.HerbItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "plantarum", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ColorHandler {

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Blocks are matched by type rather than listed, so nothing here needs updating when
        // blocks are added.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block instanceof IColorableFlower) {
                event.getBlockColors().m_92589_(new ColoredFlowerBlock.FlowerColor(), block);
            }
            if (block instanceof HerbalCropBlock){
                event.getBlockColors().m_92589_(new HerbalCropBlock.CropColor(), block);
            }
        }
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Item event) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof IColorableFlower) {
                event.getItemColors().m_92689_(new HerbItem.FlowerColor(), item);
            }
            if (item instanceof HSeedItem){
                event.getItemColors().m_92689_(new HSeedItem.CropColor(), item);
            }
        }
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(Keys.TOOLTIP_KEY);
    }
}
