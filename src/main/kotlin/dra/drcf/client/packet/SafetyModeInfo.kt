/*
 * Carries a single short safety mode value under packet type 116.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 116)
data class SafetyModeInfo(
    val safetyMode: Short
) : DrcfPacket
