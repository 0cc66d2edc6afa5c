/*
 * Serializes a packet into a temporary buffer through the DefinitionJar and splits it into chunks.
 * Each chunk is preceded by a Header giving the chunk's total length, the chunk count, the 1-based
 * index, the machine number and the packet type.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.MessageToByteEncoder

class Encoder(private val jar: DefinitionJar, private val chunkSize: Int = 4096) : MessageToByteEncoder<Encode>() {
    init {
        // Each chunk must leave room for payload after its header.
        assert(chunkSize > jar.headerSize) {
            "chunkSize too small, chunkSize should be large then PacketHeaderSize : chunkSize = $chunkSize, headerSize = ${jar.headerSize}"
        }
    }

    override fun encode(ctx: ChannelHandlerContext, msg: Encode, out: ByteBuf) {
        val packetType = jar.packetType(msg.packet)
        val packet = ctx.alloc().buffer()
        try {
            jar.write(packet, msg.packet)
            val chunkSet = buildChunkSet(jar.headerSize, packet.readableBytes(), chunkSize)
            chunkSet.forEachIndexed { index, chunkSize ->
                jar.write(
                    out, Header(
                        jar.headerSize + chunkSize, chunkSet.size.toShort(), (index + 1).toShort(),
                        msg.machineNumber, packetType, 0
                    )
                )
                // writeBytes advances the packet's reader index, so the next chunk continues where
                // this one stopped.
                out.writeBytes(packet, chunkSize)
            }
            ctx.flush()
        } finally {
            // The temporary buffer is released even if serialization or writing fails.
            packet.release()
        }
    }
}
