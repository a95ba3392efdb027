/*
 * Holds the block entity type register and a handle to the colored_flower type. The handle is
 * created from its id rather than through BLOCK_ENTITIES, so it resolves only if a type with that
 * id is registered.
 */
package com.alvivan.herbal.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "plantarum");
    public static RegistryObject<BlockEntityType> COLORED_FLOWER = RegistryObject.create(new ResourceLocation("plantarum", "colored_flower"), ForgeRegistries.BLOCK_ENTITY_TYPES);
}
