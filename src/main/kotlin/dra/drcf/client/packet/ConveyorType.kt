/*
 * Two conveyor kinds, each pairing a Short packetCode with an objectName.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class ConveyorType(val packetCode: Short, val objectName: String) {
    LINEAR(0, "Linear"),
    CIRCULAR(1, "Circular");

    override fun toString(): String {
        // The label comes from packetCode, not objectName: CIRCULAR has code 1, which gives
        // "Circular".
        return when (packetCode.toInt()) {
            0 -> "Linear"
            1 -> "Circular"
            else -> FX.messages["W_TP_00498_01"]
        }
    }
}
