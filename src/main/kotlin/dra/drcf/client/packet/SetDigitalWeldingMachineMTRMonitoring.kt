/*
 * Bundles six DigitalSpecInfo fields into one DrcfPacket tagged 1244: welding voltage, current,
 * wire feed, wire stick, error and error number.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1244)
data class SetDigitalWeldingMachineMTRMonitoring(
    val weldingVoltage: DigitalSpecInfo,
    val weldingCurrent: DigitalSpecInfo,
    val wireFeedSpeed: DigitalSpecInfo,
    val wireStick: DigitalSpecInfo,
    val error: DigitalSpecInfo,
    val errorNumber: DigitalSpecInfo
) : DrcfPacket
