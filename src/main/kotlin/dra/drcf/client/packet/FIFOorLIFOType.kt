/*
 * Gives each of the two queue orders a Short packet code and a display name.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class FIFOorLIFOType(
    val packetCode : Short,
    val objectName : String
) {
    DR_FIFO(0, "First In First Out"),
    DR_LIFO(1, "Last In First Out");

    /**
     * Picks the text by packetCode, so codes 0 and 1 give the same text as objectName. Any other
     * code looks up a message key through tornadofx FX.messages.
     */
    override fun toString(): String {
        return when (this.packetCode.toInt()) {
            0 -> "First In First Out"
            1 -> "Last In First Out"
            else -> FX.messages["W_TP_00498_01"]
        }
    }
}
