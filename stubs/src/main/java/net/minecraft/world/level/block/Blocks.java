// Stand-in for the game's Blocks: the few vanilla blocks the host itself needs.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block FARMLAND = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block DIRT = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block GRASS_BLOCK = new Block(BlockBehaviour.Properties.m_284310_());
}
