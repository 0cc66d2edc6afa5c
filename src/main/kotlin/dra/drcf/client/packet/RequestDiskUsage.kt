/*
 * Request packet 0x710 as a field-less singleton that declares no Response type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x710)
object RequestDiskUsage: DrcfPacket
