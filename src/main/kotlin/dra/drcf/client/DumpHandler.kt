/*
 * Copies every ByteBuf read from or written to the pipeline into in.bin and out.bin, then passes
 * the original message on unchanged. Each file has its own channel with capacity Int.MAX_VALUE,
 * drained by a coroutine on a dedicated thread that writes, releases and flushes each copy in
 * arrival order.
 */
package dra.drcf.client

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelDuplexHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPromise
import java.io.FileOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** Runs [block] on this buffer and releases it afterwards. */
inline fun <T> ByteBuf.use(block: (ByteBuf) -> T): T = try {
    // Release sits in finally so the buffer is freed even if the block throws.
    block(this)
} finally {
    release()
}

class DumpHandler : ChannelDuplexHandler() {

    companion object {

        /** Returns a channel whose buffers are appended to the file [name]. */
        private fun fileChannel(name: String): SendChannel<ByteBuf> = FileOutputStream(name).let { os ->
            Channel<ByteBuf>(Int.MAX_VALUE).also {
                GlobalScope.launch(newSingleThreadContext(this::class.qualifiedName!!)) {
                    for (bb in it) {
                        // readBytes to an OutputStream writes all readable bytes of the copy, and
                        // use then releases it.
                        bb.use { it.readBytes(os, it.readableBytes()) }
                        os.flush()
                    }
                }
            }
        }

        /**
         * Being lazy, each file is only created when the first message in that direction arrives.
         */
        private val received by lazy { fileChannel("in.bin") }
        private val send by lazy { fileChannel("out.bin") }
    }
    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        // A copy is queued so the writer thread reads its own indexes and refcount while the
        // original continues down the pipeline.
        if (msg is ByteBuf) if (!received.offer(msg.copy())) throw Error("received is full")
        super.channelRead(ctx, msg)
    }

    override fun write(ctx: ChannelHandlerContext?, msg: Any?, promise: ChannelPromise?) {
        if (msg is ByteBuf) if (!send.offer(msg.copy())) throw Error("send is full")
        super.write(ctx, msg, promise)
    }
}
