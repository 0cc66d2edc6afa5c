/*
 * Definition that consumes no bytes and always returns the held instance. It also writes nothing
 * and returns the buffer unchanged.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf

class ObjectDefinition<T : DrcfPacket>(val instance: T) : Definition<T>() {
    override fun read(byteBuf: ByteBuf): T {
        return instance
    }

    override fun write(byteBuf: ByteBuf, data: T): ByteBuf {
        return byteBuf
    }
}
