/*
 * Packet 305 holds a popup message marked size 256, a level and a button type.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(305)
data class UserPopup(
    @Size(256) val message: String,
    val level: Short,
    val buttonType: Short,
) : DrcfPacket
