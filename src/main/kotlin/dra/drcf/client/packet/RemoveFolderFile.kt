/*
 * Packet type 0x722 carrying one path string annotated with size 256.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(0x722)
data class RemoveFolderFile(
    @Size(256) val path: String
) : DrcfPacket
