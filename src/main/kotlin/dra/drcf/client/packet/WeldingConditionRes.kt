/*
 * Packet 262 reports welding conditions: a simulation mode, target voltage and current, and a
 * nested group of process values.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(262)
data class WeldingConditionRes(
    val simulationMode: Short,
    val targetVoltage: Float,
    val targetCurrent: Float,
    val weldingProcessInfo: ProcessInfo
) : DrcfPacket {

    /**
     * Seven Float process parameters, held together as one field of the packet.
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
