/*
 * Packet type 1251 request with two short fields: on and weldingInfo.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1251)
data class SetTackWelding(
    val on: kotlin.Short,
    val weldingInfo: kotlin.Short
) : DrcfPacket
