/*
 * Declares packet type 1825, which carries the smart-factory connection settings: address, port,
 * credentials, gateway and send period.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 1825)
data class SetKTSmartFactoryInfo(
    val used: Int,
    @Size(16) val ipAddr: String,
    val port: Int,
    @Size(256) val deviceId: String,
    @Size(256) val devicePassword: String,
    @Size(256) val gatewayId: String,
    val sendPeriod: Float,
) : DrcfPacket
