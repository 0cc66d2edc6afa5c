/*
 * Phase mode codes displayed through localized message keys.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class SPhaseMode(val packetCode: Short) {
    NOT_USED(0),
    ENCODER_COUNT_CLEAR(1)
    ;

    override fun toString(): String {
        // Codes other than 0 and 1 display as empty text.
        return when (packetCode.toInt()) {
            0 -> FX.messages["W_TP_00498_01"]
            1 -> FX.messages["W_TP_01707_01"]
            else -> ""
        }
    }
}
