/*
 * Packet 1802 holding date and time as two strings, each sized 8 by @Size.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1802)
data class Time(
    @Size(8)
    val dateInfo: String,
    @Size(8)
    val timeInfo: String
) : DrcfPacket
