// Stand-in for the game's Ingredient: the items a recipe slot takes.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List::of, "empty");
    private final Supplier<List<Item>> items;
    private final String name;

    private Ingredient(Supplier<List<Item>> items, String name) {
        this.items = items;
        this.name = name;
    }

    /** The tag's members as they are when a stack is tested. */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(() -> ForgeRegistries.ITEMS.tags().getTag(tag), "#" + tag.location());
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = Arrays.stream(items).map(ItemLike::m_5456_).toList();
        return new Ingredient(() -> list, list.stream().map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).toList().toString());
    }

    /** An ingredient with no items takes only an empty slot. */
    @Override
    public boolean test(ItemStack stack) {
        List<Item> list = items.get();
        return list.isEmpty() ? stack.isEmpty() : !stack.isEmpty() && list.contains(stack.m_41720_());
    }

    @Override
    public String toString() {
        return name;
    }
}
