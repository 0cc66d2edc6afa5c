/*
 * Request packet 0x70f as a field-less singleton that declares no Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x70f)
object RequestCpuUsage: DrcfPacket
