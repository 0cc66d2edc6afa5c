/*
 * Request packet 0x726 as a singleton object that carries no fields.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(0x726)
object ReqSystemVersionInfo: DrcfPacket
