/*
 * Packet 206 holds disk capacity and the used amount as two Long values.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(206)
data class ResDiskUsageRes(
	val capacity: Long,
	val used: Long,
) : DrcfPacket
