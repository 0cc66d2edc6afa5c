/*
 * Packet type 0x072e carrying one Short value, isUpdateStart.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 0x072e)
data class ReqNewUpdateStart(
    val isUpdateStart: Short
) : DrcfPacket
