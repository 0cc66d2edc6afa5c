/*
 * Z-phase modes, coded 0 to 2, shown to users through localized labels.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class ZPhaseMode(val packetCode: Short) {
    NOT_USED(0),
    AB_COUNT(1),
    ENCODER_COUNT_CLEAR(2);

    /**
     * Looks up each code's label in FX.messages by key; the empty-string fallback matches none of
     * the three constants.
     */
    override fun toString(): String {
        return when (packetCode) {
            0.toShort() -> FX.messages["W_TP_00498_01"]
            1.toShort() -> FX.messages["W_TP_01706_01"]
            2.toShort() -> FX.messages["W_TP_01707_01"]
            else -> ""
        }
    }
}
