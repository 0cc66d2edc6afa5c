package dra.drcf.client

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.Messaging
import dra.drcf.client.packet.RobotExecModeType
import dra.drcf.client.packet.RunMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn

class ClientSendsTest {
    @Test
    fun `a plain send and a send that waits for the answer reach the controller as their packets`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("-", "-", "-", "-", "-", "-", "-", "-", "-")).use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))

                assertTrue(client.sendMessaging(3, 4, "12#report"))
                // Waits for the controller's answer. right().get() throws if that answer is an
                // error instead of the mode.
                val mode = client.sendRunModeWait(RobotExecModeType.VIRTUAL)

                assertEquals(RobotExecModeType.VIRTUAL, mode.right().get())
                // Packets of other kinds are filtered out, so only the two sent here, in arrival
                // order, are compared.
                assertEquals(listOf(Messaging(3, 4, "12#report"), RunMode(RobotExecModeType.VIRTUAL.packetCode)),
                    controller.received.filter { it is Messaging || it is RunMode })
            } finally {
                client.disconnect()
            }
        }
    }
}
