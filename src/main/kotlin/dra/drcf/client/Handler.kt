/*
 * Logs selected decoded messages and hands every one to onMessage. Because Netty callbacks cannot
 * suspend, errors are passed to the suspending onError in a GlobalScope coroutine.
 */
package dra.drcf.client

import dra.drcf.client.packet.DeviceOperation
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.ResPacketRes
import dra.logger.Tag
import dra.logger.logger
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Handler(
    private val onError: suspend (Throwable) -> Unit,
    private val onMessage: (Decoded) -> Unit
) : SimpleChannelInboundHandler<Decoded>() {

    override fun channelRead0(ctx: ChannelHandlerContext, msg: Decoded) {
        if (oldLogger.isDebugEnabled)
            when {
                // DeviceOperation is logged only when its own logger has debug enabled, and the
                // next three types are never logged here.
                msg.packet is DeviceOperation && !deviceOperationlogger.isDebugEnabled -> {}
                msg.packet is ResPacketRes -> {}
                msg.packet is Unknown -> {}
                msg.packet is DeviceState -> {}
                else -> logger.info(Tag.PACKET.Received, "CF -> SC : $msg")
            }
        // The message is forwarded whether or not it was logged.
        onMessage(msg)
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        GlobalScope.launch {
            onError(cause)
        }
    }
}
