package unnamed

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler

class ServerHandler : SimpleChannelInboundHandler<Packet>() {
    override fun channelRead0(ctx: ChannelHandlerContext, msg: Packet) {
        println("msg = $msg")
    }

    /**
     * AUTO_READ is off and the decoder asks for more only when it produced nothing, so the next read is requested here.
     */
    override fun channelReadComplete(ctx: ChannelHandlerContext) {
        ctx.read()
    }

    /**
     * Runs once per connection, since each channel gets its own instance.
     */
    override fun handlerAdded(ctx: ChannelHandlerContext) {
        println("remoteAddress = ${ctx.channel().remoteAddress()}")
    }
}
