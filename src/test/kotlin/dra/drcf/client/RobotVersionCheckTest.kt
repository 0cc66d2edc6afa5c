package dra.drcf.client

import dra.drcf.client.packet.FwVersionRes
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn

/**
 * The version check after the controller's version answers: its main, safety and inverter versions and the vision
 * module's against the shipped compatibility table's entry for this program's version (version.txt).
 */
class RobotVersionCheckTest {
    private suspend fun checkWith(firmware: FwVersionRes, svm: String): Pair<Boolean, Boolean> =
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                client.robotVersionCheck(svm)
            } finally {
                client.disconnect()
            }
        }

    @Test
    fun `listed controller versions pass, an unlisted main version or vision module fails`() = runBlocking {
        val listed = FwVersionRes("-", "-", "-", "-", "-", "SERIAL-0003", "M1013", "-", "-")
        assertEquals(true to true, checkWith(listed, "-"))
        assertEquals(true to false, checkWith(listed, "SVM-9.9"))
        assertEquals(false to true, checkWith(listed.copy(lower = "GF099999"), "-"))
    }
}
