/*
 * Packet 1837 carries a Short result followed by a path String marked @Size(-1).
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(1837)
data class ResDecompressPackage(
	val result: Short,
	@Size(-1) val path: String,
) : DrcfPacket		// Package 압축 해제 응답
