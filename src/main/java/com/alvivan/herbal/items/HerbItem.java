/*
 * Block item for colored flowers that carries color and quality in its stack tag. Placing it
 * copies both values onto the new flower's block entity, tinting uses the stored color on layer 1
 * only, and the shift tooltip shows the quality.
 */
package com.alvivan.herbal.items;

import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.IColorableFlower;
import com.alvivan.herbal.IShiftableTooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

/**
 * Implementing IColorableFlower is what makes ColorHandler attach FlowerColor to this item.
 */
public class HerbItem extends BlockItem implements IShiftableTooltip, IColorableFlower {

    public HerbItem(Block pBlock, Item.Properties properties) {
        super(pBlock, properties);
    }

    @Override
    public InteractionResult m_40576_(BlockPlaceContext pContext) {
        // Placement runs first so that the block entity already exists when color and quality are
        // copied onto it. A refused placement leaves any block entity at that spot untouched.
        InteractionResult result = super.m_40576_(pContext);

        // Only a result that consumes the action counts as a placement.
        if(result.m_19077_() && pContext.m_43725_().m_7702_(pContext.m_8083_()) instanceof ColoredFlowerBlockEntity herbBE) {
            CompoundTag data = pContext.m_43722_().m_41784_();
            herbBE.setColor(data.m_128451_("color"));
            herbBE.setQuality(data.m_128451_("quality"));
        }
        return result;
    }

    /**
     * ColorHandler attaches this provider to every item implementing IColorableFlower,
     * FlowerBudItem included.
     */
    public static class FlowerColor implements ItemColor {

        @Override
        public int m_92671_(ItemStack itemStack, int layer) {
            CompoundTag tag = itemStack.m_41784_();
            // A stack with no color tag reads 0 here.
            int color = tag.m_128451_("color");

            // Only layer 1 varies from stack to stack.
            if(layer == 1){
                return color;
            }
            // Fixed tint for every other layer
            return 34055;
        }
    }

    @Override
    public List<Component> getShiftInfo(ItemStack stack) {
        List<Component> tip = new ArrayList<>();

        CompoundTag data = stack.m_41784_();
        // A missing quality reads as 0 and is shown as 0.
        int quality = data.m_128451_("quality");
        tip.add(Component.m_237113_("Quality: ").m_130940_(ChatFormatting.LIGHT_PURPLE).m_7220_(Component.m_237113_(Integer.toString(quality)).m_130940_(ChatFormatting.WHITE)));

        return tip;
    }

}
