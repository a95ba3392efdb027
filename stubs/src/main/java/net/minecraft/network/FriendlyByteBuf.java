// Stand-in for the game's FriendlyByteBuf: a byte buffer written, then read, in order.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Fixed at 1024 bytes, so a longer write throws, where the game's Netty buffer grows.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1024);
    private int readerIndex;

    private ByteBuffer read(int bytes) {
        if (readerIndex + bytes > buffer.position()) throw new IndexOutOfBoundsException("read past the written bytes");
        ByteBuffer slice = buffer.slice(readerIndex, bytes);
        readerIndex += bytes;
        return slice;
    }

    public FriendlyByteBuf writeInt(int value) {
        buffer.putInt(value);
        return this;
    }

    public int readInt() {
        return read(4).getInt();
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        buffer.putLong(pos.asLong());
        return this;
    }

    public BlockPos m_130135_() {
        return BlockPos.of(read(8).getLong());
    }
}
