/*
 * Holds the run mode as a raw Short, which Mode.fromRaw decodes.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(111)
data class ResponseRunMode(val runMode: Short) : DrcfPacket {
    enum class Mode {
        Real,
        Virtual;

        companion object {
            /**
             * Only 0 and 1 map to a mode, so a value such as 2 or -1 yields null.
             */
            fun fromRaw(raw: Short): Mode? = when (raw.toInt()) {
                0 -> Real
                1 -> Virtual
                else -> null
            }
        }
    }
}
