// Stand-in for the game's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LootContextParams {
    public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>(new ResourceLocation("block_entity"));
}
