/*
 * Declares a singleton DrcfPacket with no fields, so there is only one shared instance.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(342)
object MonitorInterlockReset : DrcfPacket
