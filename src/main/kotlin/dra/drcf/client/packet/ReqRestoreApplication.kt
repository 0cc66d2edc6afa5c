/*
 * Request packet 0x153 carrying a current and a target folder name, each sized 256.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x153)
data class ReqRestoreApplication(
    @Size(256) val currentFolderName: String,
    @Size(256) val targetFolderName: String
) : DrcfPacket
