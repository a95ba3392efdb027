/*
 * Starts the mod with one mutation file that breeds the mysterious flower from two of its own, and
 * checks the flower's block entity from placement to breeding. Tests cover the stats a new flower
 * rolls, how colour, quality and amount travel to saves, the client, pick block and bud drops,
 * breeding between flowers two blocks apart, and planting from buds and flower items. The last
 * test sends the colour packet and checks it applies only when the player is close to a flower at
 * that position. plant sets the shared flower field, so every test that reads it plants first.
 */
package com.alvivan.herbal;

import static org.junit.jupiter.api.Assertions.*;

import com.alvivan.herbal.Blocks.entity.ColoredFlowerBlockEntity;
import com.alvivan.herbal.init.HBlocks;
import com.alvivan.herbal.init.HItems;
import com.alvivan.herbal.mutations.MutationHolder;
import com.alvivan.herbal.network.HerbColorPacket;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mysterious flower, with a mutation file that breeds it from two of its own.
 */
class FlowerTest extends ModTest {
    /**
     * Every test works on this position, with its soil at pos.m_7495_().
     */
    private final BlockPos pos = new BlockPos(0, 1, 0);
    /**
     * Filled in by plant, so it is null until plant has run in the current test.
     */
    private Block flower;

    @BeforeAll
    static void load() throws Exception {
        // The only mutation: two mysterious flowers give a third.
        start(Map.of("config/plantarum/mutations/flower.json",
                "{\"parent1\": \"plantarum:mysterious_flower\", \"parent2\": \"plantarum:mysterious_flower\", \"child\": \"plantarum:mysterious_flower\"}"));
    }

    /**
     * Puts dirt under the position and the flower on it, then returns the block entity the flower
     * created there.
     */
    private ColoredFlowerBlockEntity plant(BlockPos at) {
        flower = HBlocks.MYSTERIOUS_FLOWER.get();
        set(at.m_7495_(), Blocks.DIRT);
        set(at, flower);
        return (ColoredFlowerBlockEntity) level.m_7702_(at);
    }

    /**
     * Writes colour, quality and the flower id into the stack's tag, the tag that buds and flower
     * items plant from.
     */
    private ItemStack stack(ItemStack stack, int color, int quality) {
        stack.m_41784_().m_128405_("color", color);
        stack.m_41784_().m_128405_("quality", quality);
        stack.m_41784_().m_128359_("flower", "plantarum:mysterious_flower");
        return stack;
    }

    @Test
    void flowerGrowsOnPlantSoilAndStartsWithRolledStats() {
        ColoredFlowerBlockEntity entity = plant(pos);
        // Dirt under pos holds the flower, while (5, 1, 5) has nothing placed under it and does
        // not.
        assertTrue(flower.m_49966_().m_60710_(level, pos));
        assertFalse(flower.m_49966_().m_60710_(level, new BlockPos(5, 1, 5)));
        // A new flower rolls quality from 1 to 9, starts at amount 1 and takes one of the
        // EnumFlowerColors codes.
        assertTrue(entity.getQuality() >= 1 && entity.getQuality() <= 9);
        assertEquals(1, entity.getAmount());
        assertTrue(Arrays.stream(EnumFlowerColors.values()).anyMatch(color -> color.getColorCode() == entity.getColor()));
    }

    @Test
    void flowerStatsReachItsDropsPickBlockSaveAndClient() {
        ColoredFlowerBlockEntity entity = plant(pos);
        entity.setColor(0x00FF00);
        entity.setQuality(4);
        entity.setAmount(3);
        BlockState state = level.m_8055_(pos);

        // Two copies: one loads the save tag, the other takes the update packet as a client would,
        // and both must carry all three stats.
        ColoredFlowerBlockEntity saved = new ColoredFlowerBlockEntity(pos, state);
        saved.m_142466_(entity.saveWithoutMetadata());
        ColoredFlowerBlockEntity client = new ColoredFlowerBlockEntity(pos, state);
        client.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) entity.m_58483_());
        for (ColoredFlowerBlockEntity copy : List.of(saved, client)) {
            assertEquals(List.of(0x00FF00, 4, 3), List.of(copy.getColor(), copy.getQuality(), copy.getAmount()));
        }

        // Picking the block gives one flower item whose tag holds quality, colour (65280 is
        // 0x00FF00) and flower id, but not the amount.
        ItemStack picked = flower.m_7397_(level, pos, state);
        assertEquals(1, picked.getCount());
        assertEquals("{quality=4, color=65280, flower=plantarum:mysterious_flower}", picked.m_41784_().toString());

        // Breaking drops one stack of flower buds whose count is the amount, 3, and whose tag also
        // carries the amount.
        level.destroyBlock(pos);
        assertEquals(1, level.drops.size());
        ItemStack buds = level.drops.get(0);
        assertSame(HItems.FLOWERBUD_ITEM.get(), buds.m_41720_());
        assertEquals(3, buds.getCount());
        assertEquals("{quality=4, color=65280, amount=3, flower=plantarum:mysterious_flower}", buds.m_41784_().toString());
    }

    @Test
    void flowersTwoApartBreedTheMutationChildWithTheSumOfTheirColours() {
        plant(pos).setColor(0x000080);
        plant(pos.m_122030_(2)).setColor(0x000080);
        set(pos.m_122029_().m_7495_(), Blocks.DIRT);
        // getValue gives the child id for a known pair and the air id for a pair with no mutation.
        assertEquals("plantarum:mysterious_flower", MutationHolder.getValue(flower, flower));
        assertEquals("minecraft:air", MutationHolder.getValue(flower, Blocks.DIRT));
        // Random ticks on one parent, at most 2000, stop once a block entity appears between the
        // two; the child's colour is the parents' sum, 0x000080 + 0x000080 = 0x000100.
        for (int tick = 0; tick < 2000 && level.m_7702_(pos.m_122029_()) == null; tick++) {
            level.randomTick(pos, new RandomSource());
        }
        assertEquals(0x000100, ((ColoredFlowerBlockEntity) level.m_7702_(pos.m_122029_())).getColor());
    }

    @Test
    void noChildWhereItCannotGrow() {
        plant(pos);
        plant(pos.m_122030_(2));
        set(pos.m_122029_().m_7495_(), Blocks.AIR);
        for (int tick = 0; tick < 2000; tick++) {
            level.randomTick(pos, new RandomSource());
        }
        assertTrue(level.m_8055_(pos.m_122029_()).m_60795_());

        // Chests then fill all four partner spots, replacing the second flower; their block entity
        // is not a flower's, so even with dirt back no child appears.
        Block chest = new Chest();
        for (BlockPos partner : List.of(pos.m_122030_(2), pos.m_122025_(2), pos.m_122013_(2), pos.m_122020_(2))) {
            set(partner, chest);
        }
        set(pos.m_122029_().m_7495_(), Blocks.DIRT);
        for (int tick = 0; tick < 2000; tick++) {
            level.randomTick(pos, new RandomSource());
        }
        assertTrue(level.m_8055_(pos.m_122029_()).m_60795_());
    }

    /** A block with a block entity of another kind, as a chest has. */
    private static class Chest extends Block implements EntityBlock {
        Chest() {
            super(BlockBehaviour.Properties.m_284310_());
        }

        @Override
        public BlockEntity m_142194_(BlockPos at, BlockState state) {
            return new BlockEntity(null, at, state);
        }
    }

    @Test
    void flowerBudPlantsItsFlowerWithItsColourAndQualityOnlyOnSoil() {
        set(pos.m_7495_(), Blocks.DIRT);
        ItemStack buds = stack(new ItemStack(HItems.FLOWERBUD_ITEM.get(), 2), 0xABCDEF, 8);
        // The bud is used on the dirt, so the flower goes on the block above, pos, with the bud's
        // colour and quality, and one of the two buds is spent.
        assertEquals(InteractionResult.SUCCESS, buds.m_41720_().m_6225_(new UseOnContext(level, null, buds, pos.m_7495_())));
        ColoredFlowerBlockEntity entity = (ColoredFlowerBlockEntity) level.m_7702_(pos);
        assertEquals(List.of(0xABCDEF, 8), List.of(entity.getColor(), entity.getQuality()));
        assertEquals(1, buds.getCount());

        BlockPos overAir = new BlockPos(9, 5, 9);
        // Over air with no soil under it, and on the flower itself, the bud fails and its count
        // stays 1.
        assertEquals(InteractionResult.FAIL, buds.m_41720_().m_6225_(new UseOnContext(level, null, buds, overAir)));
        assertEquals(InteractionResult.FAIL, buds.m_41720_().m_6225_(new UseOnContext(level, null, buds, pos)));
        assertTrue(level.m_8055_(overAir).m_60795_());
        assertEquals(1, buds.getCount());

        ItemStack untagged = new ItemStack(HItems.FLOWERBUD_ITEM.get());
        set(overAir.m_7495_(), Blocks.DIRT);
        // A bud with no tag fails even on dirt, so planting needs the flower id and stats that
        // stack writes.
        assertEquals(InteractionResult.FAIL, untagged.m_41720_().m_6225_(new UseOnContext(level, null, untagged, overAir.m_7495_())));
        assertTrue(level.m_8055_(overAir).m_60795_());
    }

    @Test
    void placedFlowerItemGivesTheBlockEntityItsColourAndQuality() {
        set(pos.m_7495_(), Blocks.DIRT);
        ItemStack herb = stack(new ItemStack(HBlocks.MYSTERIOUS_FLOWER_ITEM.get()), 0x102030, 6);
        // As with buds, the item is used on the dirt and the flower goes on pos with the stack's
        // colour and quality.
        assertEquals(InteractionResult.SUCCESS, herb.m_41720_().m_6225_(new UseOnContext(level, null, herb, pos.m_7495_())));
        ColoredFlowerBlockEntity entity = (ColoredFlowerBlockEntity) level.m_7702_(pos);
        assertEquals(List.of(0x102030, 6), List.of(entity.getColor(), entity.getQuality()));

        ItemStack other = stack(new ItemStack(HBlocks.MYSTERIOUS_FLOWER_ITEM.get()), 0x405060, 2);
        // A second flower item aimed at the now taken spot fails and leaves the first flower's
        // stats in place.
        assertEquals(InteractionResult.FAIL, other.m_41720_().m_6225_(new UseOnContext(level, null, other, pos.m_7495_())));
        assertEquals(List.of(0x102030, 6), List.of(entity.getColor(), entity.getQuality()));
    }

    @Test
    void colourPacketTravelsAndSetsTheFlowerForAServerPlayer() {
        ColoredFlowerBlockEntity entity = plant(pos);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // Writing the packet and reading it back must keep position, quality and colour.
        new HerbColorPacket(pos, 7, 0x445566).toBytes(buf);
        HerbColorPacket read = new HerbColorPacket(buf);
        assertEquals(List.of(pos, 7, 0x445566), List.of(read.pos, read.quality, read.color));

        ServerPlayer player = new ServerPlayer(level);
        // handle returns true and applies colour and quality while the player stands at the
        // flower.
        assertTrue(read.handle(() -> new NetworkEvent.Context(player)));
        assertEquals(List.of(0x445566, 7), List.of(entity.getColor(), entity.getQuality()));

        // Moved to (20, 1, 0), 20 blocks away, the player's packet changes nothing.
        player.m_6034_(20, 1, 0);
        new HerbColorPacket(pos, 1, 0).handle(() -> new NetworkEvent.Context(player));
        assertEquals(List.of(0x445566, 7), List.of(entity.getColor(), entity.getQuality()));

        // Here the player is only two blocks from the flower at height 400, yet its colour stays
        // unchanged.
        player.m_6034_(0, 398, 0);
        BlockPos unloaded = new BlockPos(0, 400, 0);
        ColoredFlowerBlockEntity far = plant(unloaded);
        int color = far.getColor();
        new HerbColorPacket(unloaded, 10, color + 1).handle(() -> new NetworkEvent.Context(player));
        assertEquals(color, far.getColor());
    }
}
