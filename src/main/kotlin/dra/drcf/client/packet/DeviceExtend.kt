/*
 * Describes packet type 0x68 as a @BigList of extend IO entries, each holding a name marked
 * @Size(32) and an Int.
 */
package dra.drcf.client.packet

import dra.drcf.client.BigList
import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 디바이스 확장 IO 명칭 (device extend information)
 */
@Packet(packetType = 0x68)
data class DeviceExtend(
    @BigList val extendInfos: List<DeviceExtendInfo>
) : DrcfPacket{
    /**
     * Each entry pairs one IO name with its ioInfo value.
     */
    data class DeviceExtendInfo (
        @Size(32) val ioName: String,
        val ioInfo: Int,
    )
}
