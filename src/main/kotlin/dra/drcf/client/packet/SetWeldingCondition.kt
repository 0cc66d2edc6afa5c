/*
 * Holds the fields of packet type 1177 as one immutable value: a simulation mode, target voltage,
 * current and speed, speed limits, and a nested group of process values.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

//Packet 1177
@Packet(packetType = 1177)
data class SetWeldingCondition(
    val simulationMode: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val targetSpeed: Float,
    val speedLimitMinValue: Float,
    val speedLimitMaxValue: Float,
    val weldingPrecessInfo: ProcessInfo
) : DrcfPacket {
    /**
     * Only used as the type of weldingPrecessInfo; it has no Packet annotation and does not
     * implement DrcfPacket.
     */
    data class ProcessInfo(
        val rs: Float,
        val tss: Float,
        val tas: Float,
        val twc: Float,
        val rf: Float,
        val taf: Float,
        val tsf: Float
    )
}
