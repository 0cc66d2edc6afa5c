/*
 * A two-way codec for one value type over a ByteBuf.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf

sealed class Definition<T> {
    abstract fun read(byteBuf: ByteBuf): T
    abstract fun write(byteBuf: ByteBuf, data: T): ByteBuf
}
