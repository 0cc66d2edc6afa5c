/*
 * Reply packet, type 0x111, carrying one six-value pallet position.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0x111)
data class GetPalletPositionResponse(
    @Size(6) val position: List<Float>
) : DrcfPacket
