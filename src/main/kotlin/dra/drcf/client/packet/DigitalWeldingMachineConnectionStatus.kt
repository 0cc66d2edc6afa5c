package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * @property weldingMachineConnectionStatus 용접기 연결 상태
 * @property ethernetIpSlaveConnectionStatus EtherNet/IP 슬레이브 연결 상태
 */
@Packet(
    packetType = 0x77,
)
/**
 * Unlike DigitalSpecInfo, these fields have no defaults, so both statuses must be given.
 */
data class DigitalWeldingMachineConnectionStatus(
    val weldingMachineConnectionStatus: Short,
    val ethernetIpSlaveConnectionStatus: Short,
) : DrcfPacket
