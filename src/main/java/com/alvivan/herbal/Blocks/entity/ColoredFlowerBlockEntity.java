/*
 * Holds a flower's quality, amount and color, keeps them across saves and mirrors them to clients.
 * Each setter marks the entity changed so the chunk gets saved. The same three int keys are
 * written on save and into the update tag, and read back on load and from update packets.
 */
package com.alvivan.herbal.Blocks.entity;

import com.alvivan.herbal.EnumFlowerColors;
import com.alvivan.herbal.init.HBlockEntities;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ColoredFlowerBlockEntity extends BlockEntity{
    
    Random rand = new Random();
    private int quality = 0;

    private int amount = 0;

    private int color = 0;

    public ColoredFlowerBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(HBlockEntities.COLORED_FLOWER.get(), blockPos, blockState);
    }

    /**
     * Quality runs from 1 to 9, since nextInt(9) yields 0 to 8. Amount starts at 1, and color is a
     * random palette code.
     */
    public void generateStartingStats() {
        quality = rand.nextInt(9) + 1;//1 to 9
        amount = 1;
        color = EnumFlowerColors.randomColor().getColorCode();
        this.m_6596_();
    }

    public void setAmount(int amount){
        this.amount = amount;
        this.m_6596_();
    }

    public int getAmount(){
        return amount;
    }

    public void setColor(int color){
        this.color = color;
        this.m_6596_();
    }

    public int getColor(){
        return color;
    }

    public void setQuality(int quality) {
        this.quality = quality;
        this.m_6596_();
    }

    public int getQuality() {
        return quality;
    }

    /**
     * Sent with the chunk and wrapped in the update packet; any missing key reads back as 0 on the
     * client.
     */
    @Override
    public CompoundTag m_5995_()
    {
        CompoundTag compoundtag = new CompoundTag();
        compoundtag.m_128405_("color", color);
        compoundtag.m_128405_("quality", quality);
        compoundtag.m_128405_("amount", amount);
        return compoundtag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        CompoundTag tag = pkt.m_131708_();

        quality = tag.m_128451_("quality");
        color = tag.m_128451_("color");
        amount = tag.m_128451_("amount");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("quality", quality);
        tag.m_128405_("color", color);
        tag.m_128405_("amount", amount);
    }

    /**
     * Runs after construction, so the loaded values replace the random stats rolled when the
     * entity was created.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        quality = tag.m_128451_("quality");
        color = tag.m_128451_("color");
        amount = tag.m_128451_("amount");
    }

    @Override
    public Packet m_58483_()
    {
        return this.getUpdatePacket();
    }

}
