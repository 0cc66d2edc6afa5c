package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Response
import dra.drcf.client.Size

/**
 * Modbus RTU IO 다중 등록
 *
 * @param ioName IO 이름
 * @param serialPort 연결할 시리얼 포트
 * @param slaveID 슬레이브 장비가 할당된 SlaveID
 * @param baudRate 전송 속도(Bit/s)
 * @param dataBit 한 단위로 전송할 Data Bit
 *         DRCF_MODBUS_RTU_DATA_7 :7 비트,
 *         DRCF_MODBUS_RTU_DATA_8 : 8 비트
 * @param parityBit 패리티 비트 설정
 * @param stopBit 정지 비트
 *         DRCF_MODBUS_RTU_STOP_1 : 1 비트,
 *         DRCF_MODBUS_RTU_STOP_2 : 2 비트
 * @param ioType IO타입
 * @param ioStartAddress IO 시작주소
 * @param ioCount 요청하는 IO의 개수
 */
@Packet(packetType = 1617)
data class AddMultipleModbusRtuIO(
        @Size(32)
        val ioName: String,
        @Size(16)
        val serialPort: String,
        val slaveID: Long,
        val baudRate: Long,
        val dataBit: Long,
        @Size(1)
        val parityBit: Short,
        val stopBit: Long,
        val ioType: Short,
        val ioStartAddress: Int,
        val ioCount: Short
) : DrcfPacket, Response<ModBusIoRes>
