/*
 * Contract for supplying a list of chat components describing an item stack.
 */
package com.alvivan.herbal;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface IShiftableTooltip
{

    public List<Component> getShiftInfo(ItemStack itemStack);
}
