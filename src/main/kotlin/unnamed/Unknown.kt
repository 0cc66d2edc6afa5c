/*
 * Holds the raw bytes of an item whose type has no parser, copying every readable byte of the
 * given slice.
 */
package unnamed

import io.netty.buffer.ByteBuf

data class Unknown(private val data: ByteArray) {
    companion object {
        operator fun invoke(buf: ByteBuf): Unknown {
            val data = ByteArray(buf.readableBytes())
            buf.readBytes(data)
            return Unknown(data)
        }
    }

    /**
     * Compares array contents, not references, and hashCode hashes the same contents to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Unknown
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }
}
