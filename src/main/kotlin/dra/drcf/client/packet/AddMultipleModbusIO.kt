package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Modbus IO 다중 등록
 *
 * @param ioName IO 이름
 * @param deviceIp 연결할 대상의 IP주소, 최대 길이 : 16 byte
 * @param devicePort 연결할 대상의 Port번호
 * @param slaveID 슬레이브 장비가 할당된 SlaveID
 * @param ioType 읽을 IO Type
 * @param ioStartAddress 읽을 Address 의 시작점
 * @param ioCount 읽을 IO 개수
 */
@Packet(packetType = 1614)
data class AddMultipleModbusIO(
        @Size(32)
        val ioName: String,
        @Size(16)
        val deviceIp: String,
        val devicePort: Int,
        val slaveID: Long,
        val ioType: Short,
        val ioStartAddress: Int,
        val ioCount: Short
) : DrcfPacket, Response<ModBusIoRes>
