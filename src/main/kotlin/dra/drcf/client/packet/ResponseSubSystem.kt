/*
 * Carries three raw Short values: processButton, fts and cockpitButtonType.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(256)
data class ResponseSubSystem(
    val processButton: Short,
    val fts: Short,
    val cockpitButtonType: Short,
) : DrcfPacket
