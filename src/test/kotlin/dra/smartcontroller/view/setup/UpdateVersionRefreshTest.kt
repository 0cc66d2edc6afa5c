package dra.smartcontroller.view.setup

import dra.drcf.client.Client
import dra.drcf.client.packet.FwVersionRes
import dra.engine.communicator.ClientManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn

/** Update page (setup): on docking it asks the controller again for its versions and shows what ClientManager then holds. */
class UpdateVersionRefreshTest {
    private val firmware = FwVersionRes("u2", "l2", "drl2", "inv2", "sb2", "SERIAL-0002", "M1013", "jts2", "fl2")

    @Test
    fun `the version refresh keeps the controller's firmware and package versions`() = runBlocking {
        DrcfStandIn(0, firmware, packageInfo = "PKG-2.10").use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // Both holders are emptied first, so the assertions can pass only if the refresh
                // itself refills them and not values left by an earlier test.
                ClientManager.fwVersionRes.value = null
                ClientManager.fwExVersionRes.value = null

                assertTrue(client.refreshFwExVersionInfo())
                assertEquals("SERIAL-0002", ClientManager.fwVersionRes.value.robotSerial)
                assertEquals("PKG-2.10", ClientManager.fwExVersionRes.value.packageInfo)
                assertEquals("u2", ClientManager.fwExVersionRes.value.upper)
            } finally {
                client.disconnect()
            }
        }
    }
}
