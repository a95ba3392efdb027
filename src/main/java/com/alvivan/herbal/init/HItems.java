/*
 * Registers the mod's items under the plantarum namespace, and each supplier builds its item only
 * when the registry fires. Two of the four are plain items with default properties, while the bud
 * and the pruner carry their own use behavior.
 */
package com.alvivan.herbal.init;

import com.alvivan.herbal.items.FlowerBudItem;
import com.alvivan.herbal.items.PrunerItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "plantarum");

    public static final RegistryObject<Item> FLOWERBUD_ITEM = ITEMS.register("flower_bud",
            () -> new FlowerBudItem());

    public static final RegistryObject<Item> PRUNER_ITEM = ITEMS.register("pruner",
            () -> new PrunerItem());
    /**
     * The registry id is mysterious_bulb, not the field name.
     */
    public static final RegistryObject<Item> MYSTERIOUS_SEED_ITEM = ITEMS.register("mysterious_bulb",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STRANGE_SEED_ITEM = ITEMS.register("strange_seed",
            () -> new Item(new Item.Properties()));

}
