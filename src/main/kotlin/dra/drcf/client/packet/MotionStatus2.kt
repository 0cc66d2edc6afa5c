/*
 * Declares another singleton DrcfPacket with no fields, which differs from MotionStatus only in
 * its annotation value.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1147)
object MotionStatus2 : DrcfPacket
