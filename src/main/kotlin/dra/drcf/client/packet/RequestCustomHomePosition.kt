/*
 * Request packet 0x41c as a field-less singleton whose Response type is
 * CustomHomePositionResponse.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(0x41c)
object RequestCustomHomePosition: DrcfPacket, Response<CustomHomePositionResponse>
