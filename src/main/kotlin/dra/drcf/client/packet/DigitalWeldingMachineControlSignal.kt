package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

/**
 * @property commandType 명령유형
 * @property value 값
 */
@Packet(
    packetType = 0x04E4,
)
/**
 * commandType is a raw Short; DigitalWeldingMachineCommandType.packetCode values, e.g. GAS_TEST =
 * 7, fit it.
 */
data class DigitalWeldingMachineControlSignal(
    val commandType: Short,
    val value: Float,
) : DrcfPacket
