/*
 * Immutable data packet holding an analog welding machine's simulation mode, target voltage,
 * current and speed, speed limits and feeding speed, plus a nested group of process values, tagged
 * with packet type 1236.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(packetType = 1236)
data class SetAnalogWeldingMachineCondition(
    val simulationMode: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val targetSpeed: Float,
    val minSpeedLimit: Float,
    val maxSpeedLimit: Float,
    val weldingPrecessInfo: ProcessInfo,
    val targetFeedingSpeed: Float
) : DrcfPacket {
    /**
     * Value holder for weldingPrecessInfo with start and end conditions for feeding speed and
     * voltage, alongside tss, tas, twc, taf and tsf.
     */
    data class ProcessInfo(
        val startFeedingSpeedCondition: Float,
        val tss: Float,
        val tas: Float,
        val twc: Float,
        val endFeedingSpeedCondition: Float,
        val taf: Float,
        val tsf: Float,
        val startVoltageCondition: Float,
        val endVoltageCondition: Float,
    )
}
