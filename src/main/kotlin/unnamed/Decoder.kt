/*
 * Frames the byte stream into groups: a 3-byte group header gives the total length and item count,
 * and the items follow, each a 5-byte item header plus a body. decodeStep keeps across decode
 * calls whether the header was already consumed, so a body that arrives in later reads is awaited
 * without reading the header again. Parsed items are added to out for ServerHandler.
 */
package unnamed

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.ByteToMessageDecoder

class Decoder : ByteToMessageDecoder() {

    /**
     * State belongs to one instance, and main creates a new Decoder for each connection.
     */
    private var decodeStep: DecodeStep = DecodeStep.HeaderStep

    override fun handlerAdded(ctx: ChannelHandlerContext) {
        // AUTO_READ is disabled, so the first read has to be requested explicitly.
        ctx.channel().read()
    }

    override fun decode(ctx: ChannelHandlerContext, buf: ByteBuf, out: MutableList<Any>) {
        println("decodeStep = $decodeStep")
        when (val step = decodeStep) {
            is DecodeStep.HeaderStep -> {
                // Waits for 8 bytes although only 3 are consumed; the 8 are peeked for logging and
                // the reader index is restored.
                if (buf.isReadable(8)) {
                    val byteArray = buf.run {
                        val index = readerIndex()
                        val byteArray = ByteArray(8)
                        buf.readBytes(byteArray)
                        readerIndex(index)
                        byteArray
                    }.also { println("byteArray = ${it.contentToString()}") }
                    decodeStep = DecodeStep.BodyStep(PacketGroupHeader(buf))
                }
            }
            is DecodeStep.BodyStep -> {
                // The length counts its own 3 header bytes, so a length of 169 leaves 166 item
                // bytes: a 5-byte item header plus a 161-byte Authentication.
                val itemsLength = step.header.length - PacketGroupHeader.length

                if (itemsLength < 0)
                    error("Invalid PacketGroupHeader length: ${step.header.length}")

                // Until the whole group is buffered, nothing is consumed and the step stays
                // BodyStep.
                if (buf.isReadable(itemsLength)) {
                    val index = buf.readerIndex()
                    val end = index + itemsLength

                    (0 until step.header.count).forEach { _ ->
                        if (end - buf.readerIndex() < PacketItemHeader.length)
                            error("Not enough packets - Cannot read PacketItemHeader")

                        val header = PacketItemHeader(buf)
                            .also { println("header = $it") }

                        // Any other type takes every remaining byte of the group as one Unknown
                        // item.
                        when (header.packetType) {
                            Authentication.type -> {
                                if (end - buf.readerIndex() < Authentication.length)
                                    error("Not enough packets - Cannot read Authentication")

                                val idx = buf.readerIndex()
                                val bytes = ByteArray(Authentication.length)
                                buf.readBytes(bytes)
                                buf.readerIndex(idx)

                                println("bytes = ${bytes.contentToString()}")

                                Authentication(buf).let(out::add)
                            }
                            else -> Unknown(buf.readSlice(end - buf.readerIndex())).let(out::add)
                        }
                    }

                    // Fails when the items consumed fewer bytes than the header declared.
                    if (buf.readerIndex() - index < itemsLength)
                        error("Too many packets")

                    decodeStep = DecodeStep.HeaderStep
                }
            }
        }
    }
}
