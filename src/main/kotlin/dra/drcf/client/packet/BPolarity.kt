/*
 * Bead polarity codes; toString prints B for NORMAL (0), /B for REVERSE (1), and an empty string
 * otherwise.
 */
package dra.drcf.client.packet

/**
 * 용접기 비드의 극성(+bead, -bead)
 */
enum class BPolarity(val packetCode: Short) {
    NORMAL(0),
    REVERSE(1),
    ;

    override fun toString(): String {
        return when (packetCode.toInt()) {
            0 -> "B"
            1 -> "/B"
            else -> ""
        }
    }
}
