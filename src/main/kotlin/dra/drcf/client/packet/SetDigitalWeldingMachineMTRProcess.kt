/*
 * Holds five DigitalSpecInfo fields, from current flow to comm readiness, as one DrcfPacket tagged
 * 1243.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet

@Packet(1243)
data class SetDigitalWeldingMachineMTRProcess (
        val currentFlow: DigitalSpecInfo,
        val processActive: DigitalSpecInfo,
        val mainCurrent: DigitalSpecInfo,
        val machineReady: DigitalSpecInfo,
        val commReady: DigitalSpecInfo
) : DrcfPacket
