/*
 * Z-signal polarity, coded 0 or 1; toString shows it as Z or /Z.
 */
package dra.drcf.client.packet

enum class ZPolarity(val packetCode: Short) {
    NORMAL(0),
    REVERSE(1);

    override fun toString(): String {
        return when (packetCode) {
            0.toShort() -> "Z"
            1.toShort() -> "/Z"
            else -> ""
        }
    }
}
