package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * Check Authorization. (1)
 *
 * @property machineNo Required to be set to 0.
 */
@Packet(packetType = 1)
data class CheckAuthorization(
    val machineNo: Short
) : DrcfPacket
