/*
 * Parses a 161-byte authentication item body: a 32-byte version, then a 129-byte key, each with
 * its zero bytes removed by string.
 */
package unnamed

import io.netty.buffer.ByteBuf

data class Authentication(
    val version: String,
    val authenticationKey: String
) : Packet() {

    companion object {
        private const val versionLength = 32
        private const val authenticationKeyLength = 129
        const val length = versionLength + authenticationKeyLength // 161
        /**
         * Compared with PacketItemHeader.packetType in Decoder.
         */
        const val type = 1001

        operator fun invoke(buf: ByteBuf): Authentication {
            val version = buf.string(versionLength)
            val authenticationKey = buf.string(authenticationKeyLength)
            return Authentication(version, authenticationKey)
        }
    }
}
