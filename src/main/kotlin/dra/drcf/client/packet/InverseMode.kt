/*
 * Names two inverse modes, each carrying a short packet code.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class InverseMode(val packetCode: Short) {

    DEFAULT(0),
    REVERSE(1);

    /**
     * Gives the localized label from FX.messages by code; any other code gives an empty string.
     */
    override fun toString(): String = when (packetCode) {
        0.toShort() -> FX.messages["W_TP_01699_01"]
        1.toShort() -> FX.messages["W_TP_01709_01"]
        else ->  ""
    }
}
