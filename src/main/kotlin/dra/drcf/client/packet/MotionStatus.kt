/*
 * Declares a singleton DrcfPacket with no fields, so it carries only its annotation.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1131)
object MotionStatus : DrcfPacket
