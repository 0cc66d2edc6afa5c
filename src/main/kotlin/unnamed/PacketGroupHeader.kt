/*
 * Three-byte group header: a little-endian 2-byte total length, then a 1-byte item count.
 */
package unnamed

import io.netty.buffer.ByteBuf

data class PacketGroupHeader(
    val length: Int,
    val count: Short
) {
    companion object {
        const val length = 3

        operator fun invoke(buf: ByteBuf) =
            PacketGroupHeader(buf.uShort(), buf.uChar())
    }
}
