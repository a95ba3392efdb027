/*
 * Maps ordered pairs of parent block names to a child block name; the table is filled from
 * mutation data and queried with placed blocks.
 */
package com.alvivan.herbal.mutations;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.alvivan.herbal.Json.MutationJson;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class MutationHolder {
    /**
     * Keyed by the first parent's name and then the second's, so (a, b) and (b, a) are separate
     * entries, and adding a pair again overwrites its child.
     */
    public static Table<String, String, String> mutationTable = HashBasedTable.create();

    public static void addMutation(MutationJson mutationJson){
        mutationTable.put(mutationJson.getParent1(), mutationJson.getParent2(), mutationJson.getChild());
    }

    public static String getValue(Block parent1, Block parent2){
        String parent1RL = ForgeRegistries.BLOCKS.getResourceKey(parent1).get().m_135782_().toString();
        String parent2RL = ForgeRegistries.BLOCKS.getResourceKey(parent2).get().m_135782_().toString();
        // Both blocks are compared as registry-name strings, and a pair with no entry gives air's
        // name instead of null.
        if(mutationTable.contains(parent1RL , parent2RL)){
            return mutationTable.get(parent1RL, parent2RL);
        }
        else return "minecraft:air";
    }
}
