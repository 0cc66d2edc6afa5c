/*
 * Encoder channels keyed by Short packet code, with UNKNOWN holding -1.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class EncoderCh(val packetCode: Short) {
    CH0(0),
    CH1(1),
    UNKNOWN(-1)
    ;

    override fun toString(): String {
        // Display is one-based: CH0 prints "1", CH1 prints "2"; only UNKNOWN falls through to the
        // localized FX.messages text.
        return when (packetCode) {
            CH0.packetCode -> "1"
            CH1.packetCode -> "2"
            else -> FX.messages["W_TP_00719_01"]
        }
    }
}
