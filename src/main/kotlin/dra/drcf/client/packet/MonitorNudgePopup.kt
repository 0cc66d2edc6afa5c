/*
 * Wraps a single Short popup condition in a DrcfPacket data class.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(340)
data class MonitorNudgePopup(
    val PopupCondition: Short
): DrcfPacket
