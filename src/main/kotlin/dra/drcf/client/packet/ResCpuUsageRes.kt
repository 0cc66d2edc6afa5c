/*
 * Packet 205 holds total and software CPU usage as two Float values.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(205)
data class ResCpuUsageRes(
	val totalUsage: Float,
	val swUsage: Float,
) : DrcfPacket
