/*
 * Five-byte item header, read in order: a 1-byte packet number, a 1-byte device number, a
 * little-endian 2-byte packetType that selects the body parser, and one reserved byte.
 */
package unnamed

import io.netty.buffer.ByteBuf

data class PacketItemHeader(
    val packetNo: Short,
    val deviceNo: Short,
    val packetType: Int,
    val reserved: Short
) {
    companion object {
        const val length = 5

        operator fun invoke(buf: ByteBuf): PacketItemHeader {
            val packetNo = buf.uChar()
            val deviceNo = buf.uChar()
            val packetType = buf.uShort()
            val reserved = buf.uChar()
            return PacketItemHeader(packetNo, deviceNo, packetType, reserved)
        }
    }
}
