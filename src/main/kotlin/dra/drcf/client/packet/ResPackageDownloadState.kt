/*
 * Holds a Short state and a fileName string, whose size is -1.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 332)
data class ResPackageDownloadState(
        val state: Short,
        @Size(-1) val fileName: String
) : DrcfPacket
