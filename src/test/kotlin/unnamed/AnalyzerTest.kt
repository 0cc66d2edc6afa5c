package unnamed

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertContains

class AnalyzerTest {
    @Test
    fun `prints an authentication packet sent to it`() {
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // Autoflush makes each println reach the buffer at once, so the polling loop sees it.
        System.setOut(PrintStream(printed, true))
        try {
            startAnalyzer()
            // One deadline covers both connecting and waiting for output, so a silent analyzer
            // fails the assertion after at most 60 s instead of hanging.
            val deadline = System.currentTimeMillis() + 60_000
            connect(deadline).use {
                it.getOutputStream().write(authenticationGroup("KEY"))
                while (!printed.toString().contains("msg = ") && System.currentTimeMillis() < deadline) Thread.sleep(50)
            }
        } finally {
            // Restoring stdout in finally stops later tests from writing into this buffer when a
            // wait or write throws.
            System.setOut(stdout)
        }
        assertContains(printed.toString(), "msg = Authentication(version=v1.0, authenticationKey=KEY)")
    }

    @Test
    fun `prints a second packet group sent later on the same connection`() {
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(printed, true))
        try {
            startAnalyzer()
            val deadline = System.currentTimeMillis() + 60_000
            connect(deadline).use {
                it.getOutputStream().write(authenticationGroup("KEY1"))
                while (!printed.toString().contains("KEY1") && System.currentTimeMillis() < deadline) Thread.sleep(50)
                // Sending the second group only after the first is printed shows that the same
                // connection is still read after a group is handled.
                it.getOutputStream().write(authenticationGroup("KEY2"))
                while (!printed.toString().contains("KEY2") && System.currentTimeMillis() < deadline) Thread.sleep(50)
            }
        } finally {
            System.setOut(stdout)
        }
        assertContains(printed.toString(), "msg = Authentication(version=v1.0, authenticationKey=KEY1)")
        assertContains(printed.toString(), "msg = Authentication(version=v1.0, authenticationKey=KEY2)")
    }

    private companion object {
        private val started = AtomicBoolean()

        /** The analyzer listens on 12345 until the test JVM ends, so it is started once for the class's cases. */
        fun startAnalyzer() {
            if (started.compareAndSet(false, true)) thread(isDaemon = true) { main(arrayOf()) }
        }

        fun connect(deadline: Long): Socket {
            while (true) {
                // Connection refused is swallowed while the analyzer thread has not bound yet;
                // return leaves the loop with the open socket.
                runCatching { return Socket("127.0.0.1", 12345) }
                check(System.currentTimeMillis() < deadline) { "Analyzer not listening" }
                Thread.sleep(100)
            }
        }

        /** A packet group of one Authentication (version v1.0, [key]). */
        fun authenticationGroup(key: String): ByteArray {
            val item = ByteArray(Authentication.length)
            "v1.0".toByteArray().copyInto(item)
            key.toByteArray().copyInto(item, 32)
            // Item header: packet number, device number, type 1001 little-endian, reserved.
            val body = byteArrayOf(0, 0, 0xE9.toByte(), 0x03, 0) + item
            val length = PacketGroupHeader.length + body.size
            // The total length is written low byte first, then the byte 1; for example, a length
            // of 300 is written as 0x2C, 0x01.
            return byteArrayOf(length.toByte(), (length shr 8).toByte(), 1) + body
        }
    }
}
