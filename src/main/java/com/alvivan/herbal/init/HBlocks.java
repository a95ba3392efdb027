package com.alvivan.herbal.init;

import com.alvivan.herbal.Blocks.decor_flowers.ColoredFlowerBlock;
import com.alvivan.herbal.items.HerbItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "plantarum");

    /**
     * Block items go under the id of their block.
     */
    public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "plantarum");

    /**
     * With no soil list, canSustainPlant alone decides where it grows. It ticks randomly, since
     * breeding runs on its random tick.
     */
    public static final RegistryObject<Block> MYSTERIOUS_FLOWER = BLOCKS.register("mysterious_flower",
            () -> new ColoredFlowerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60918_(SoundType.f_56740_)
                    .m_60977_()
                    .m_60955_()
                    .m_60910_(), null));

    public static final RegistryObject<Item> MYSTERIOUS_FLOWER_ITEM = BLOCK_ITEMS.register("mysterious_flower",
            () -> new HerbItem(MYSTERIOUS_FLOWER.get(), new Item.Properties()));

}
