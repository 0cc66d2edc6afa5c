// Stand-in for the anarres TFTP server (org.anarres.tftp.server.netty), which no registry serves:
// only the members this program calls, over the TFTP packets of commons-net.
package org.anarres.tftp.server.netty

import java.io.IOException
import java.io.InterruptedIOException
import java.nio.channels.Channels
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import org.anarres.tftp.protocol.resource.TftpFileChannelDataProvider
import org.apache.commons.net.io.ToNetASCIIInputStream
import org.apache.commons.net.tftp.TFTP
import org.apache.commons.net.tftp.TFTPAckPacket
import org.apache.commons.net.tftp.TFTPDataPacket
import org.apache.commons.net.tftp.TFTPErrorPacket
import org.apache.commons.net.tftp.TFTPPacket
import org.apache.commons.net.tftp.TFTPPacketException
import org.apache.commons.net.tftp.TFTPReadRequestPacket

/** A read-only TFTP server on UDP port 69 for the files of [dataProvider]; write requests are refused. */
class TftpServer(private val dataProvider: TftpFileChannelDataProvider) {

    @Volatile
    private var listener: TFTP? = null
    private val transfers = ConcurrentHashMap.newKeySet<TFTP>()

    /** Starts listening; requests are served in background threads until [stop]. */
    fun start() {
        val tftp = TFTP().apply { open(TFTP.DEFAULT_PORT) }
        listener = tftp
        thread(isDaemon = true, name = "tftp-server") {
            while (tftp.isOpen) {
                val request = try {
                    tftp.receive()
                } catch (e: TFTPPacketException) {
                    continue
                } catch (e: IOException) {
                    break // closed by stop()
                }
                if (request is TFTPReadRequestPacket) {
                    thread(isDaemon = true, name = "tftp-transfer") { transfer(request) }
                } else if (request.type == TFTPPacket.WRITE_REQUEST) {
                    try {
                        tftp.send(TFTPErrorPacket(request.address, request.port, TFTPErrorPacket.ACCESS_VIOLATION, "Read-only server"))
                    } catch (ignore: IOException) {
                    }
                }
            }
        }
    }

    /** Stops listening and ends the transfers under way; does nothing when not started. */
    fun stop() {
        listener?.close()
        listener = null
        transfers.forEach { it.close() }
    }

    /** Sends the requested file from a new port, one 512-byte block per acknowledgement. */
    private fun transfer(request: TFTPReadRequestPacket) {
        val tftp = TFTP()
        try {
            tftp.open()
            transfers += tftp
            tftp.setSoTimeout(TIMEOUT_MS)
            val channel = dataProvider.open(request.filename)
            if (channel == null) {
                tftp.send(TFTPErrorPacket(request.address, request.port, TFTPErrorPacket.FILE_NOT_FOUND, "File not found: ${request.filename}"))
                return
            }
            channel.use {
                val stream = Channels.newInputStream(it).buffered()
                val input = if (request.mode == TFTP.NETASCII_MODE) ToNetASCIIInputStream(stream) else stream
                val buffer = ByteArray(TFTPDataPacket.MAX_DATA_LENGTH)
                var block = 1
                do {
                    val length = input.readNBytes(buffer, 0, buffer.size)
                    if (!sendAcknowledged(tftp, TFTPDataPacket(request.address, request.port, block, buffer, 0, length))) return
                    block = (block + 1) and 0xFFFF
                } while (length == buffer.size)
            }
        } catch (e: IOException) {
            // Closed by stop(), or the network failed: the client sees the transfer time out.
        } finally {
            transfers -= tftp
            tftp.close()
        }
    }

    /** Sends [data] until its block is acknowledged; false when the client gives up or never answers. */
    private fun sendAcknowledged(tftp: TFTP, data: TFTPDataPacket): Boolean {
        repeat(RETRIES) {
            tftp.send(data)
            while (true) {
                val reply = try {
                    tftp.receive()
                } catch (e: InterruptedIOException) {
                    break // timed out: send again
                } catch (e: TFTPPacketException) {
                    continue
                }
                if (reply.address != data.address || reply.port != data.port) {
                    tftp.send(TFTPErrorPacket(reply.address, reply.port, TFTPErrorPacket.UNKNOWN_TID, "Unexpected host or port"))
                } else if (reply is TFTPAckPacket && reply.blockNumber == data.blockNumber) {
                    return true
                } else if (reply is TFTPErrorPacket) {
                    return false
                }
            }
        }
        return false
    }

    private companion object {
        const val TIMEOUT_MS = 5000
        const val RETRIES = 5
    }
}
