package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

/**
 * Change License (1813)
 *
 * @property license Base64 License String (new version)
 */
@Packet(packetType = 1813)
data class ChangeLicense(
    @Size(-1) val license: String
) : DrcfPacket
