// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** The block item of each block. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Item.Properties properties) {
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // Slashes in the path stay, where the game turns them into dots.
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public static class Properties {
    }
}
