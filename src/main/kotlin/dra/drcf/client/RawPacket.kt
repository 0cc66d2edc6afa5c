/*
 * Parses one packet from a byte array at a given offset. It returns null if any header field is
 * missing or the array is shorter than the declared size. On success it keeps a copy of exactly
 * size bytes starting at offset. Equality and hashing compare the header fields and byte contents
 * but leave out reserved.
 */
package dra.drcf.client

data class RawPacket(val size: Int, val chunkCount: Short, val chunkIndex: Short, val machineNo: Short, val type: Int, val reserved: Short, val bytes: ByteArray) {
    companion object {
        operator fun invoke(bytes: ByteArray, offset: Int): RawPacket? {
            val size = bytes.u16(offset + 0) ?: return null

            // size is counted from offset. For example, offset 10 with size 20 needs at least 30
            // bytes.
            if (bytes.size < offset + size) return null

            val chuckSize = bytes.u8(offset + 2) ?: return null
            val chuckIndex = bytes.u8(offset + 3) ?: return null
            val machineNo = bytes.u8(offset + 4) ?: return null
            val type = bytes.u16(offset + 5) ?: return null
            val reserved = bytes.u8(offset + 7) ?: return null

            return RawPacket(size, chuckSize, chuckIndex, machineNo, type, reserved, bytes.copyOfRange(offset, offset + size))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // reserved is not compared, which keeps equals consistent with hashCode.
        if (javaClass != other?.javaClass) return false

        other as RawPacket

        if (size != other.size) return false
        if (chunkCount != other.chunkCount) return false
        if (chunkIndex != other.chunkIndex) return false
        if (machineNo != other.machineNo) return false
        if (type != other.type) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size
        result = 31 * result + chunkCount
        result = 31 * result + chunkIndex
        result = 31 * result + machineNo
        result = 31 * result + type
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
