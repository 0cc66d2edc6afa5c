package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * 아날로그 방식인 Arc Welding(MAG/TIG)의 최신의 용접기 상태 정보 전달
 *
 * @param conditionAdjustmentInfo 사용자가 설정한 Adjustment 값
 * @param targetVoltage 용접기 Target 전압 (설정 전압)
 * @param targetCurrent 용접기 Target 전류 (설정 전류)
 * @param targetSpeed 용접기 Target Speed
 * @param measureVoltage 용접기 측정 전압
 * @param measureCurrent 용접기 측정 전류
 * @param weavingOffsetVector Weaving의 Offset Vector 전달
 * @param arcOnChannelInfo Arc On channel 정보
 * @param gasOnChannelInfo Gas On channel 정보
 * @param forwardInchingChannelInfo 전진 Inching channel 정보
 * @param backwardInchingChannelInfo 후진 Inching channel 정보
 * @param weldingStatus ComStatus (Arc On status)
 * @param blowOutValue ComValue (Blowout value)
 * @param targetFeedingSpeed 목표 와이어 이송속도
 */
@Packet(packetType = 117)
data class AnalogWeldingMachineStatus(
    val conditionAdjustmentInfo: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val targetSpeed: Float,
    val measureVoltage: Float,
    val measureCurrent: Float,
    @Size(2) val weavingOffsetVector: List<Float>,
    val arcOnChannelInfo: Short,
    val gasOnChannelInfo: Short,
    val forwardInchingChannelInfo: Short,
    val backwardInchingChannelInfo: Short,
    val weldingStatus: Short, // ComStatus
    val blowOutValue: Short,
    val targetFeedingSpeed: Float
) : DrcfPacket
