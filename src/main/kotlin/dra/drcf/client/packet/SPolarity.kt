/*
 * Polarity codes, displayed as S when normal and /S when reversed.
 */
package dra.drcf.client.packet

enum class SPolarity(val packetCode: Short) {
    NORMAL(0),
    REVERSE(1)
    ;

    override fun toString(): String {
        return when (packetCode.toInt()) {
            0 -> "S"
            1 -> "/S"
            else -> ""
        }
    }
}
