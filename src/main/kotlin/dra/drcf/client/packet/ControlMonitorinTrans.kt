/*
 * Carries a single Short command as a DrcfPacket marked @Packet(1811).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1811)
data class ControlMonitorinTrans(
  val command: Short
) : DrcfPacket
