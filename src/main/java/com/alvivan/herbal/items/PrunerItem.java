/*
 * Harvests a fully grown crop in place. On the server, using the pruner on a crop at its maximum
 * age rolls the crop's drops, holds back one of the crop block's item, drops the rest, resets the
 * crop to age 1 and plays its break sound. Any other use passes.
 */
package com.alvivan.herbal.items;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class PrunerItem extends Item {
    public PrunerItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockState blockClickedOn = level.m_8055_(pContext.m_8083_());
        //Check if is on server and if crop is mature
        if((!level.m_5776_()) && (blockClickedOn.m_60734_() instanceof CropBlock crop && crop.m_52305_(blockClickedOn) == crop.m_7419_())){
            // A lambda cannot reassign a local, so the one-seed flag lives in a mutable holder.
            MutableBoolean consumedSeed = new MutableBoolean(false);
            //Loop through loot table
            CropBlock.m_49869_(blockClickedOn, (ServerLevel) level, pContext.m_8083_(), null).forEach(
                    (itemStack) -> {
                        //Keep back one seed for the replanted crop, drop everything else
                        if(itemStack.m_41720_() == blockClickedOn.m_60734_().m_5456_() && !consumedSeed.getValue()) {
                            // Only the first matching stack loses one: drops of 3 produce and 2 of
                            // the crop block's item spawn 3 and 1.
                            itemStack.m_41774_(1);
                            consumedSeed.setValue(true);
                        }
                        Block.m_49840_(level, pContext.m_8083_(),itemStack);
                    }
            );
            //Update crop to age 1
            level.m_7731_(pContext.m_8083_(), crop.m_52289_(1), 3);
            //Crop break sound
            SoundEvent breakSound = crop.getSoundType(blockClickedOn, level, pContext.m_8083_(), pContext.m_43723_()).m_56775_();
            level.m_247517_(null, pContext.m_8083_(), breakSound, SoundSource.BLOCKS);

            return InteractionResult.SUCCESS;
        }
        // Every client-side call ends here, as does any use on a block that is not a grown crop.
        return InteractionResult.PASS;
    }
}
