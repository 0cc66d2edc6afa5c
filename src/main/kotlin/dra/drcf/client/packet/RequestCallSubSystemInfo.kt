/*
 * Request packet 0x726-style singleton with no fields, coded 0x71e, naming ResponseSubSystem as
 * its Response type and also marked UseSequence.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.UseSequence

@Packet(0x71e)
object RequestCallSubSystemInfo: DrcfPacket, Response<ResponseSubSystem>, UseSequence
