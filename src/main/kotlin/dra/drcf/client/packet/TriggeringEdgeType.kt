/*
 * Two triggering edges, each carrying a Short packet code and a display name.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class TriggeringEdgeType(val packetCode: Short, val objectName: String) {
    FALLING(0, "Falling"),
    RISING(1, "Rising");

    override fun toString(): String {
        // The label is chosen by packetCode, not taken from objectName.
        return when(packetCode.toInt()) {
            0 -> "Falling"
            1 -> "Rising"
            else -> FX.messages["W_TP_00498_01"]
        }
    }
}
