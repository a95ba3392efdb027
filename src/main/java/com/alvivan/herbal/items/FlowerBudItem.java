/*
 * Plants a flower from a bud whose stack tag stores the flower's block id, a color and a quality.
 * On use it resolves the id and checks that the target can be replaced and that the block below
 * supports the flower. It then places the flower's default state, signals the placement and plays
 * its sound, copies color and quality into the flower's block entity, and takes one bud from the
 * stack. The tooltip reads the same tag to show the flower's name and quality.
 */
package com.alvivan.herbal.items;

import com.alvivan.herbal.Blocks.decor_flowers.HBaseBlock;
import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.IColorableFlower;
import com.alvivan.herbal.IShiftableTooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerBudItem extends Item implements IShiftableTooltip, IColorableFlower {
    public FlowerBudItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        BlockPlaceContext blockitemusecontext = new BlockPlaceContext(pContext);
        Level level = pContext.m_43725_();
        Player player = pContext.m_43723_();
        // The "flower" tag must name a registered HBaseBlock. A stack without it, or with an id
        // that resolves to a different block, plants nothing.
        if (!(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(pContext.m_43722_().m_41784_().m_128461_("flower"))) instanceof HBaseBlock block)) {
            return InteractionResult.FAIL;
        }
        // The placement context picks the target: the clicked block if it can be replaced,
        // otherwise its neighbor on the clicked face.
        BlockPos position = blockitemusecontext.m_8083_();

        // Both checks must pass; otherwise the use fails and no bud is spent.
        if (blockitemusecontext.m_7059_() && level.m_8055_(position.m_7495_()).canSustainPlant(level, position.m_7495_(), Direction.UP, block)) {
            pContext.m_43725_().m_7731_(position, block.m_49966_(), 3);
            level.m_220407_(GameEvent.f_157797_, position, GameEvent.Context.m_223719_(player, block.m_49966_()));

            SoundType soundtype = block.m_49966_().getSoundType(level, position, player);
            // Volume and pitch are scaled from the sound type: a volume of 1.0 and a pitch of 1.0
            // give a volume of 1.0 and a pitch of 0.8.
            level.m_5594_(player, position, block.m_49966_().m_60827_().m_56777_(), SoundSource.BLOCKS, (soundtype.m_56773_() + 1.0F) / 2.0F, soundtype.m_56774_() * 0.8F);

            // Tags missing from the stack read as 0, so a bud without color or quality plants a
            // flower with both set to 0.
            if (pContext.m_43725_().m_7702_(position) instanceof ColoredFlowerBlockEntity herbBE) {
                CompoundTag data = pContext.m_43722_().m_41784_();
                herbBE.setColor(data.m_128451_("color"));
                herbBE.setQuality(data.m_128451_("quality"));
            }

            pContext.m_43722_().m_41774_(1);

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.FAIL;
    }

    @Override
    public List<Component> getShiftInfo(ItemStack stack) {
        List<Component> tip = new ArrayList<>();
        CompoundTag data = stack.m_41784_();
        String flower = data.m_128461_("flower");
        int quality = data.m_128451_("quality");
        // Shows the display name of the block that the stored id resolves to, not the raw id.
        tip.add(Component.m_237113_("Flower: ").m_130940_(ChatFormatting.LIGHT_PURPLE).m_7220_(Component.m_237113_(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(flower)).m_49954_().getString()).m_130940_(ChatFormatting.WHITE)));
        tip.add(Component.m_237113_("Quality: ").m_130940_(ChatFormatting.LIGHT_PURPLE).m_7220_(Component.m_237113_(Integer.toString(quality)).m_130940_(ChatFormatting.WHITE)));
        return tip;
    }

}
