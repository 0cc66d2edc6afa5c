/*
 * Declares packet 1844 as a singleton with no fields, so it carries no payload.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1844)
object FinalBootCompleted : DrcfPacket
