package unnamed

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.Socket
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertContains

class AnalyzerTest {
    @Test
    fun `prints an authentication packet sent to it`() {
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(printed, true))
        try {
            thread(isDaemon = true) { main(arrayOf()) }
            val item = ByteArray(Authentication.length)
            "v1.0".toByteArray().copyInto(item)
            "KEY".toByteArray().copyInto(item, 32)
            // Item header: packet number, device number, type 1001 little-endian, reserved.
            val body = byteArrayOf(0, 0, 0xE9.toByte(), 0x03, 0) + item
            val length = PacketGroupHeader.length + body.size
            val group = byteArrayOf(length.toByte(), (length shr 8).toByte(), 1) + body

            val deadline = System.currentTimeMillis() + 60_000
            var socket: Socket? = null
            while (socket == null) {
                socket = runCatching { Socket("127.0.0.1", 12345) }.getOrNull()
                if (socket == null) check(System.currentTimeMillis() < deadline) { "Analyzer not listening" }.also { Thread.sleep(100) }
            }
            socket.use {
                it.getOutputStream().write(group)
                while (!printed.toString().contains("msg = ") && System.currentTimeMillis() < deadline) Thread.sleep(50)
            }
        } finally {
            System.setOut(stdout)
        }
        assertContains(printed.toString(), "msg = Authentication(version=v1.0, authenticationKey=KEY)")
    }
}
