/*
 * Carries a position plus quality and color values to the server, which writes them onto a colored
 * flower block entity there. The buffer constructor and toBytes must use the same field order.
 * handle applies the values on the game thread only after checks on the sending player and the
 * position pass.
 */
package com.alvivan.herbal.network;

import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class HerbColorPacket {

    public BlockPos pos;
    public int quality;
    public int color;

    public HerbColorPacket(BlockPos pos, int quality, int color){
        this.pos = pos;
        this.quality = quality;
        this.color = color;
    }

    /**
     * Reads in the order toBytes writes: position, quality, color.
     */
    public HerbColorPacket(FriendlyByteBuf buf){
        this.pos = buf.m_130135_();
        this.quality = buf.readInt();
        this.color = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf){
        buf.m_130064_(pos);
        buf.writeInt(quality);
        buf.writeInt(color);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx){
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            Level level = context.getSender().m_9236_();
            // If any check on the sender or the position fails, the packet is dropped and nothing
            // changes.
            if(!level.m_46749_(pos) || !context.getSender().canReach(pos, 1.5) || !level.m_7966_(context.getSender(), pos)){
                return;
            }
            BlockEntity blockEntity = level.m_7702_(pos);
            System.out.println(blockEntity);
            if(blockEntity instanceof ColoredFlowerBlockEntity herbBE){
                herbBE.setQuality(this.quality);
                herbBE.setColor(this.color);
                System.out.println("Packet Color: " + herbBE.getColor());
            }
        });
        // Returns before the queued work runs, so true does not mean the values were applied.
        return true;
    }
}
