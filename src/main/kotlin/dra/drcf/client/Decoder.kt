/*
 * Rebuilds packets from the frames cut by frameDecoder. Each frame carries a header giving its
 * packet type, chunk number and chunk count. Bodies are buffered in order until the last chunk
 * arrives, then joined and read into a Decoded by the packet type. A frame out of sequence drops
 * everything buffered. A closed channel also drops everything buffered.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ByteToMessageDecoder
import io.netty.handler.codec.CorruptedFrameException
import kotlin.Triple
import kotlin.collections.first

class Decoder(private val jar: DefinitionJar, private val enableDump: Boolean = false) : ByteToMessageDecoder() {
    private val empty = ByteArray(0)
    /**
     * Header, copied body and raw dump of each chunk of the packet being assembled; these buffers
     * are released here.
     */
    private val chunks = mutableListOf<Triple<Header, ByteBuf, ByteArray>>()
    override fun decode(ctx: ChannelHandlerContext, `in`: ByteBuf, out: MutableList<Any>) {
        val header = jar.readHeader(`in`)
        // With no chunk buffered, the frame is checked against its own header.
        val expected = chunks.firstOrNull()?.first ?: header
        // Chunks must be numbered 1, 2, … with the first chunk's type and count. Example: with
        // chunk 1 of 3 held, a frame numbered 3 or of another type resets the packet.
        if (header.chunkCount < 1 ||
            header.chunkNumber.toInt() != chunks.size + 1 ||
            header.packetType != expected.packetType ||
            header.chunkCount != expected.chunkCount
        ) {
            `in`.skipBytes(`in`.readableBytes())
            chunks.clearRelease()
            throw CorruptedFrameException("Unexpected chunk sequence")
        }
        val dump = if (enableDump) {
            val a = ByteArray(header.length)
            // The dump takes the whole frame, header included, and then puts the reader back just
            // past the header.
            `in`.readerIndex(0)
            `in`.readBytes(a)
            `in`.readerIndex(jar.headerSize)
            a
        } else {
            empty
        }
        // The copied body outlives this frame, which the base decoder frees.
        chunks.add(Triple(header, `in`.readBytes(`in`.readableBytes()), dump))
        val h = chunks.first().first

        // Example: with a count of 3, chunks 1 and 2 only wait here, and chunk 3 yields the
        // packet.
        if (chunks.size < h.chunkCount) return

        val byteBufList = chunks.map { it.second }
        val dumps = if (enableDump) chunks.map { it.third } else null
        val cb = ctx.alloc().compositeBuffer()
        // The composite takes over the chunk buffers, so freeing it frees them too.
        val allChunks = cb.addComponents(true, byteBufList)
        try {
            out.add(Decoded(h.machineNumber, jar.read(allChunks, h.packetType), dumps))
        } finally {
            allChunks.release()
            chunks.clearRelease()
        }
    }

    /**
     * Drops a half-received packet when the connection ends.
     */
    override fun channelInactive(ctx: ChannelHandlerContext?) {
        chunks.clearRelease()
        super.channelInactive(ctx)
    }
}
