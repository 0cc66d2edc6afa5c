/*
 * Cuts the TCP stream into chunk frames and frees the chunk buffers a decoder still holds.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import java.nio.ByteOrder
import kotlin.Triple

/**
 * The 2-byte little-endian length at offset 0 counts the whole frame, itself included (a field of
 * 10 gives a 10-byte frame), and nothing is stripped; a length over 4096 fails at once.
 */
fun frameDecoder() = LengthFieldBasedFrameDecoder(ByteOrder.LITTLE_ENDIAN, 4096, 0, 2, -2, 0, true)

internal fun MutableList<Triple<Header, ByteBuf, ByteArray>>.clearRelease() {
    forEach {
        // A buffer already freed with its composite is skipped rather than released twice.
        if (it.second.refCnt() != 0) it.second.release()
    }
    clear()
}
