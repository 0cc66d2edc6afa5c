/*
 * Holds a system version report as a DrcfPacket data class with sixteen String fields, each tagged
 * @Size(32), covering the package, controller parts, six inverters, several boards and the robot
 * serial and model.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Packet type 266 marks this class's packet kind.
 */
@Packet(packetType = 266)
data class ResSystemVersionInfo(
    @Size(32) val packageInfo: String,
    @Size(32) val upper: String,
    @Size(32) val lower: String,
    @Size(32) val drl: String,
    @Size(32) val inverter: String,
    @Size(32) val inverter2: String,
    @Size(32) val inverter3: String,
    @Size(32) val inverter4: String,
    @Size(32) val inverter5: String,
    @Size(32) val inverter6: String,
    @Size(32) val safetyBoard: String,
    @Size(32) val robotSerial: String,
    @Size(32) val robotModel: String,
    @Size(32) val jtsBoard: String,
    @Size(32) val flangeBoard: String,
    @Size(32) val svmBoard: String
) : DrcfPacket
