package com.alvivan.herbal;

import com.alvivan.herbal.Blocks.HerbalCropBlock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Launcher;

/**
 * Each test class runs in its own JVM (see the pom), where the host's launcher starts the mod once
 * in a new game folder, after writing the files the class gives it.
 */
public abstract class ModTest {
    protected static Launcher game;
    protected static Path gameDir;
    protected final ServerLevel level = new ServerLevel();

    protected static void start(Map<String, String> files) throws Exception {
        gameDir = Files.createTempDirectory("plantarum");
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = gameDir.resolve(file.getKey());
            Files.createDirectories(path.getParent());
            Files.writeString(path, file.getValue());
        }
        game = Launcher.start(gameDir);
    }

    protected static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
    }

    protected static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    protected static HerbalCropBlock crop(String name) {
        return (HerbalCropBlock) block("plantarum:" + name);
    }

    /** A vanilla block with its item, registered as the game's data would have it. */
    protected static Block vanilla(String name) {
        ResourceLocation id = new ResourceLocation(name);
        if (!ForgeRegistries.BLOCKS.containsKey(id)) {
            Block block = new Block(BlockBehaviour.Properties.m_284310_());
            ForgeRegistries.BLOCKS.register(id, block);
            ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
        }
        return block(name);
    }

    protected void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    protected static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    /** Answers every roll with one value and keeps the last bound asked for. */
    protected static class FixedRandom extends RandomSource {
        private final int value;
        protected int bound;

        protected FixedRandom(int value) {
            this.value = value;
        }

        @Override
        public int m_188503_(int bound) {
            this.bound = bound;
            return value;
        }
    }
}
