/*
 * Seed item bound to a HerbalCropBlock, which supplies everything it shows. Its tint comes from
 * the crop's color string, and its description id is the crop's with a suffix. Its shift tooltip
 * lists soils, seed chance and growth speeds, where the speeds are config values scaled by the
 * crop's modifiers. Each of these casts the bound block to HerbalCropBlock, so the item must only
 * be built with such a block.
 */
package com.alvivan.herbal.items;

import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.IShiftableTooltip;
import com.alvivan.herbal.MainConfig;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class HSeedItem extends ItemNameBlockItem implements IShiftableTooltip {
    public HSeedItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    public static class CropColor implements ItemColor {

        @Override
        public int m_92671_(ItemStack itemStack, int layer) {
            if (itemStack.m_41720_() instanceof HSeedItem hSeedItem) {
                HerbalCropBlock block = (HerbalCropBlock) hSeedItem.m_40614_();
                // Color.decode parses the color string in forms like "#00FF00", and getRGB adds a
                // full alpha byte, so that string gives 0xFF00FF00 for every layer.
                return Color.decode(block.color).getRGB();
            }
            // Stacks of any other item get 0.
            return 0;
        }
    }

    @Override
    public String m_5524_() {
        // The crop block's description id with " Seeds" appended becomes this item's id, so seeds
        // share their crop's key with a suffix.
        return this.m_40614_().m_7705_() + " Seeds";
    }

    @Override
    public List<Component> getShiftInfo(ItemStack stack) {
        List<Component> tip = new ArrayList<>();
        HerbalCropBlock block = (HerbalCropBlock) m_40614_();
        StringBuilder sb = new StringBuilder();
        // Each speed is the config value times the modifier, as a percent: 0.5 times 1.0 gives
        // 50.0, which is shown with "0%" appended as 50.00%.
        float baseSpeed = (float) (MainConfig.BASE_GROWTH_SPEED.get() * block.baseSpeedModifier) * 100;
        float prefSpeed = (float) (MainConfig.PREFERRED_GROWTH_SPEED.get() * block.preferredSpeedModifier) * 100;

        tip.add(Component.m_237113_("Soil Info").m_130940_(ChatFormatting.UNDERLINE).m_130940_(ChatFormatting.DARK_GREEN));
        if(block.validSoils != null){
            for (String soilName : block.validSoils) {
                String soil;
                // Entries starting with "tag" are printed as written, and other entries are taken
                // as block ids and shown by display name. Every entry, the last one included, is
                // followed by a comma.
                if(!soilName.startsWith("tag")){
                    soil = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(soilName)).m_49954_().getString();
                    sb.append(soil + ", ");
                }else{
                    sb.append(soilName + ", ");
                }
            }
            tip.add(Component.m_237113_("Preferred Soil: ").m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237113_(sb.toString()).m_130940_(ChatFormatting.WHITE)));
        }else{
            tip.add(Component.m_237113_("Preferred Soil: ").m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237113_("Farmland").m_130940_(ChatFormatting.WHITE)));
        }

        tip.add(Component.m_237113_("Seed Info").m_130940_(ChatFormatting.UNDERLINE).m_130940_(ChatFormatting.DARK_GREEN));
        tip.add(Component.m_237113_("Seed Chance: ").m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237113_(block.seedDropChance + "%").m_130940_(ChatFormatting.WHITE)));
        tip.add(Component.m_237113_("Growth Info").m_130940_(ChatFormatting.UNDERLINE).m_130940_(ChatFormatting.DARK_GREEN));
        tip.add(Component.m_237113_("Base Soil Speed: ").m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237113_(baseSpeed + "0%").m_130940_(ChatFormatting.WHITE)));
        tip.add(Component.m_237113_("Preferred Soil Speed: ").m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237113_(prefSpeed + "0%").m_130940_(ChatFormatting.WHITE)));
        // Needs at least one mod dependency; only the first one is shown.
        tip.add(Component.m_237113_(block.modDependencies.get(0)).m_130940_(ChatFormatting.GRAY));

        return tip;
    }

}
