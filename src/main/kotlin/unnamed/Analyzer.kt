/*
 * Starts a TCP server on port 12345 that gives each connection its own logging handler, Decoder
 * and ServerHandler, and defines the little-endian read helpers that the packet parsers use. Child
 * channels have AUTO_READ off, so bytes arrive only when the pipeline requests a read.
 */
package unnamed

import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.logging.LogLevel
import io.netty.handler.logging.LoggingHandler
import java.nio.charset.Charset

private const val NULL = 0.toByte()

fun ByteBuf.uChar(): Short = readUnsignedByte()

/**
 * Low byte first, so the bytes 0x10 0x00 give 16.
 */
fun ByteBuf.uShort(): Int = readUnsignedShortLE()

/**
 * Always consumes exactly length bytes, but drops every zero byte, not only trailing padding, then
 * decodes with the platform default charset.
 */
fun ByteBuf.string(length: Int) = ByteArray(length)
    .also(::readBytes)
    .filterNot { it == NULL }
    .toByteArray()
    .let { String(it, Charset.defaultCharset()) }

fun main(args: Array<String>) {
    val boosGroup = NioEventLoopGroup()
    val workerGroup = NioEventLoopGroup()

    try {
        ServerBootstrap()
            .group(boosGroup, workerGroup)
            .channel(NioServerSocketChannel::class.java)
            .handler(LoggingHandler(LogLevel.DEBUG))
            .childHandler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ch.pipeline().addLast(LoggingHandler(LogLevel.DEBUG), Decoder(), ServerHandler())
                }
            })
            .childOption(ChannelOption.AUTO_READ, false)
            .bind(12345)
            .sync()
            .channel()
            .closeFuture()
            .sync()
    } finally {
        boosGroup.shutdownGracefully()
        workerGroup.shutdownGracefully()
    }
}
