package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 디바이스 IO 정보 (타입 0x67)
 */
@Packet(packetType = 0x67)
data class DeviceIo(
    @Size(16) val ioContBoxDi: List<Short>,
    @Size(2) val ioContBoxAi: List<Float>,
    @Size(3) val ioContBoxSw: List<Short>,
    @Size(2) val ioContBoxSi: List<Short>,
    @Size(2) val ioContBoxEi: List<Short>,
    @Size(2) val ioContBoxEo: List<Long>,
    @Size(16) val ioContBoxDo: List<Short>,
    @Size(2) val ioContBoxAo: List<Float>,
) : DrcfPacket
