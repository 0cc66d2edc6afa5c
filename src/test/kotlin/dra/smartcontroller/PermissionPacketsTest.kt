package dra.smartcontroller

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetTcpCoordinate
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn
import tornadofx.find

/** On a granted robot control the enabled workcell items' settings go to the controller; disabled items send nothing. */
class PermissionPacketsTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `only the enabled tool's centre position is sent`() = runBlocking {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        val io = find<IoController>()
        assertTrue(io.engine.workCellManager.add(Torch(name = "T1", enable = true)))
        assertTrue(io.engine.workCellManager.add(Torch(name = "T2", enable = false)))
        DrcfStandIn(0, firmware).use { controller ->
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.resetSequence()
                assertTrue(permissionPacketForWorkcellItems())
                // The list is filtered while its monitor is held. Each SetTcpCoordinate carries a
                // data list, so flatMap joins the entries of every sent packet, and T2 appearing
                // in any of them fails.
                val sent = synchronized(controller.received) { controller.received.filterIsInstance<SetTcpCoordinate>() }
                assertEquals(listOf("T1"), sent.flatMap { it.data }.map { it.name })
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
