// Stand-in for the game's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS, FAIL;

    /** Whether the action took place. */
    public boolean m_19077_() {
        return this == SUCCESS;
    }
}
