// Stand-in for the game's BlockPlaceContext: where a block would be placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43722_(), context.m_8083_());
        this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60795_();
    }

    /** The clicked block if it is air, else the block above the clicked top face. */
    @Override
    public BlockPos m_8083_() {
        BlockPos clicked = super.m_8083_();
        return replaceClicked ? clicked : new BlockPos(clicked.x(), clicked.y() + 1, clicked.z());
    }

    /** Only air is replaced here. */
    public boolean m_7059_() {
        return m_43725_().m_8055_(m_8083_()).m_60795_();
    }
}
