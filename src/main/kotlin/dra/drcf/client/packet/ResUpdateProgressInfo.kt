/*
 * Reports update progress as packet type 334, using Short codes, a package name, two Short lists
 * tagged @Size(9) and a Float progress.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 334)
data class ResUpdateProgressInfo(
    val installType: Short,
    val robotModel: Short,
    @Size(32) val packageName: String,
    val totalUpdateState: Short,
    @Size(9) val eachUpdateOr: List<Short>,
    @Size(9) val eachUpdateState: List<Short>,
    val progress: Float
) : DrcfPacket
