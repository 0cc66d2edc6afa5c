/*
 * Holds a single short input mode value, sent as packet 319.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(319)
data class SafetyStopInputMode (
    val inputmode: Short
) : DrcfPacket
