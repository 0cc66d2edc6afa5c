package dra.drcf.client

import dra.core.security.Seedx
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RequestFwVersion
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import stub.drcf.DrcfStandIn

class ClientTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `connects, authenticates and reads the answer to a request`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertFalse(Client.isNotConnected().value)
                assertEquals(client.auththenticationKey, (controller.received.first() as Authentication).authenticationKey)

                val reply = client.call<FwVersionRes>(RequestFwVersion)
                assertEquals("SERIAL-0001", reply.right().get().robotSerial)
            } finally {
                client.disconnect()
            }
            assertTrue(Client.isNotConnected().value)
        }
    }

    @Test
    fun `a refused connection gives false and stays not connected`() = runBlocking {
        // The port is bound and closed again at once, so it has no listener and the connect is
        // refused.
        val freePort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertFalse(Client("test").connect("127.0.0.1", freePort))
        assertTrue(Client.isNotConnected().value)
    }

    @Test
    fun `the authentication key cipher is SEED (RFC 4269 test vector)`() {
        val cipher = Seedx.Encrypt("\u0000".repeat(16), ByteArray(16) { it.toByte() }, "utf-8")
        // Only the first 16 bytes of the result are kept. They are written as lowercase two-digit
        // hex and must equal a fixed block.
        assertEquals("5ebac6e0054e166819aff1cc6d346cdb", cipher.copyOf(16).joinToString("") { "%02x".format(it) })
    }

    @Test
    fun `after a reconnect the read timeout still closes a connection the controller has gone silent on`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.readTimeout = 150 // as the boot sets it, once connected
                assertTrue(client.reconnect()) // as the safety I/O popup reconnects, without setting the timeout again
                // the stand-in streams the arm's state every 200 ms: each gap is a silence longer than the timeout
                assertTrue(withTimeoutOrNull(10000) { while (client.isConnected) delay(50) } != null, "still connected 10 s after the reconnect")
                assertTrue(Client.isNotConnected().value)
            } finally {
                client.disconnect()
            }
        }
    }
}
