/*
 * Packet 242 body made of four Float lists, each annotated @Size(3), holding the direction vector
 * data for a user coordinate.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 242) // 0x00F2
/**
 * UserCoordinate 방향백터
 */
data class UserCoordVectorRes(
    @Size(value = 3) val vectorInfo1: List<Float>,
    @Size(value = 3) val vectorInfo2: List<Float>,
    @Size(value = 3) val vectorInfo3: List<Float>,
    @Size(value = 3) val vectorInfo4: List<Float>,
) : DrcfPacket
