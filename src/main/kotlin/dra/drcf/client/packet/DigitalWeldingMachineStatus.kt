/*
 * Immutable status record for a digital welding machine: target and measured voltage, current and
 * feeding speed, Short-valued arc, gas, inching and status fields, error codes, ten option floats
 * and two corrections. It implements DrcfPacket and, as a data class, gets value equality and copy
 * from Kotlin.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Tagged with packet code 118; weavingOffsetVector carries Size(2), since a List, unlike the other
 * fields, has no element count set by its type.
 */
@Packet(118)
data class DigitalWeldingMachineStatus(
        val conditionAdjustmentInfo: Short,
        val targetVoltage: Float,
        val targetCurrent: Float,
        val targetSpeed: Float,
        val measureVoltage: Float,
        val measureCurrent: Float,
        @Size(2) val weavingOffsetVector: List<Float>,
        val arcOn: Short,
        val gasOn: Short,
        val inchingPlus: Short,
        val inchingMinus: Short,
        val weldingStatus: Short,
        val blowOut: Short,
        val targetFeedingSpeed: Float,
        val measureFeedingSpeed: Float,
        val errorNumber: Int,
        val wireStick: Float,
        val error: Int,
        val option1: Float,
        val option2: Float,
        val option3: Float,
        val option4: Float,
        val option5: Float,
        val option6: Float,
        val option7: Float,
        val option8: Float,
        val option9: Float,
        val option10: Float,
        val currentFlow: Short,
        val processActive: Short,
        val machineReady: Short,
        val voltageCorrection: Float,
        val dynamicCorrection: Float
) : DrcfPacket
