/*
 * Request packet 0x41b as a field-less singleton whose Response type is DeviceState.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x41b)
object RequestDeviceState: DrcfPacket, Response<DeviceState>
