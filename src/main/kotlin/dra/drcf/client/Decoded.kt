/*
 * One decoded packet with its machine number and, when dumping, the raw bytes of each chunk.
 * Equality and hashing compare those bytes by content, not by array identity.
 */
package dra.drcf.client

import java.util.Arrays

data class Decoded(val machineNumber: Short, val packet: Any, val dumps: List<ByteArray>? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Decoded

        if (machineNumber != other.machineNumber) return false
        if (packet != other.packet) return false
        // Two missing dump lists are equal; one missing and one present never are.
        if (dumps == null && other.dumps == null) return true
        if (dumps != null && other.dumps != null) {
            if (dumps.size != other.dumps.size) return false
            // Dumps are compared element by element against the other's dump at the same index
            dumps.forEachIndexed { index, bytes ->
                val otherBytes = other.dumps.getOrNull(index) ?: return false
                if (!Arrays.equals(bytes, otherBytes)) return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = machineNumber.toInt()
        result = 31 * result + packet.hashCode()
        // Each chunk's content hash is folded in order, so equal dumps in equal order give equal
        // hashes.
        result = 31 * result + (dumps?.fold(1) { acc, bytes -> 31 * acc + Arrays.hashCode(bytes) } ?: 0)
        return result
    }
}
