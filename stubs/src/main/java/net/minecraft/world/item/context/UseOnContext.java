// Stand-in for the game's UseOnContext: a player uses a stack on the top face of a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class UseOnContext {
    private final Level level;
    private final Player player;
    /**
     * The stack is kept with no hand, unlike the game's context, which also names the hand.
     */
    private final ItemStack stack;
    private final BlockPos clickedPos;

    public UseOnContext(Level level, @Nullable Player player, ItemStack stack, BlockPos clickedPos) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.clickedPos = clickedPos;
    }

    public BlockPos m_8083_() {
        return clickedPos;
    }

    public ItemStack m_43722_() {
        return stack;
    }

    public Level m_43725_() {
        return level;
    }

    @Nullable
    public Player m_43723_() {
        return player;
    }
}
