/*
 * Field-less singleton packet 1050, paired with ResponseRunMode through Response.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response

@Packet(1050)
object RequestRunMode : DrcfPacket, Response<ResponseRunMode>			// Run mode 요청
