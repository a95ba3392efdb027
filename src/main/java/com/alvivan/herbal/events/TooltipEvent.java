/*
 * For items that implement IShiftableTooltip, appends extra tooltip lines. While the tooltip key
 * is up, it shows a yellow hint naming that key. While the key is held, it shows the item's extra
 * lines instead. The key is checked each time the tooltip is built, so pressing it changes the
 * tooltip at once.
 */
package com.alvivan.herbal.events;

import com.mojang.blaze3d.platform.InputConstants;
import com.alvivan.herbal.IShiftableTooltip;
import com.alvivan.herbal.init.Keys;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipEvent {
    @SubscribeEvent
    public static void toolTip(ItemTooltipEvent event) {
        //only do tooltip if Item has data associated with it
        if (event.getItemStack().m_41720_() instanceof IShiftableTooltip tooltipMessage) {
            // Asks whether the key now bound to TOOLTIP_KEY is held down in the game window, so
            // rebinding the key takes effect here too.
            if (!InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), Keys.TOOLTIP_KEY.getKey().m_84873_())) {
                event.getToolTip().add(Component.m_237113_("Press " + Keys.TOOLTIP_KEY.getKey().m_84875_().getString() + " for more info")
                        .m_130940_(ChatFormatting.YELLOW));
            }
            else {
                // Adds the lines in the order getShiftInfo returns them, after the existing
                // tooltip lines.
                for(Component line:tooltipMessage.getShiftInfo(event.getItemStack())){
                    event.getToolTip().add(line);
                }
            }
        }
    }
}
