/*
 * Holds a packet type and its raw bytes, and compares and hashes the array by content, so copies
 * with equal payloads are equal.
 */
package dra.drcf.client

data class Unknown(val packetType: Int, val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Unknown

        if (!bytes.contentEquals(other.bytes)) return false
        if (packetType != other.packetType) return false

        return true
    }

    override fun hashCode(): Int {
        // The content hash keeps hashCode consistent with the contentEquals check in equals.
        var result = bytes.contentHashCode()
        result = 31 * result + packetType
        return result
    }
}
