// Stand-in for the game's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos m_122029_() {
        return m_122030_(1);
    }

    public BlockPos m_122030_(int distance) {
        return new BlockPos(x + distance, y, z);
    }

    public BlockPos m_122012_() {
        return m_122013_(1);
    }

    public BlockPos m_122013_(int distance) {
        return new BlockPos(x, y, z - distance);
    }

    public BlockPos m_122019_() {
        return m_122020_(1);
    }

    public BlockPos m_122020_(int distance) {
        return new BlockPos(x, y, z + distance);
    }

    public BlockPos m_122024_() {
        return m_122025_(1);
    }

    public BlockPos m_122025_(int distance) {
        return new BlockPos(x - distance, y, z);
    }

    /** Packs x and z into 26 bits each and y into the low 12. */
    public long asLong() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public static BlockPos of(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
