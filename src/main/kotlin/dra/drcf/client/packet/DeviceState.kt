/*
 * Carries one Short state value in the packet tagged with type 102.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 102)
data class DeviceState(val state: Short) : DrcfPacket {
}
