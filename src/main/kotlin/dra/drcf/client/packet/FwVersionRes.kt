/*
 * Holds the firmware version reply, packet type 0xD1, as nine text fields each sized 32; the init
 * block then normalizes the serial and model strings.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 0xD1)
data class FwVersionRes(
    @Size(32) val upper: String,
    @Size(32) val lower: String,
    @Size(32) val drl: String,
    @Size(32) val inverter: String,
    @Size(32) val safetyBoard: String,
    @Size(32) var robotSerial: String,
    @Size(32) var robotModel: String,
    @Size(32) val jtsBoard: String,
    @Size(32) val flangeBoard: String
) : DrcfPacket {
    init {
        // A serial longer than 12 characters loses its last character, so 13 becomes 12; this
        // check runs before trimming.
        if(robotSerial.length > 12) robotSerial = robotSerial.substring(0, robotSerial.length - 1) //마지막 문자 제거
        if(robotModel.startsWith("A") && robotModel.length > 5) robotModel = robotModel.substring(0, robotModel.length - 1) //마지막 문자 제거
        robotSerial = robotSerial.trim()
        robotModel = robotModel.trim()
    }
}
