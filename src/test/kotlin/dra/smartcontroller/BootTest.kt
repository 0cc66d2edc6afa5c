package dra.smartcontroller

import dra.drcf.client.packet.FwVersionRes
import dra.engine.database.cleanDatabase
import dra.engine.database.flyway
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import java.util.concurrent.CountDownLatch
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.layout.BorderPane
import javafx.stage.Stage
import javafx.stage.Window
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotSame
import kotlin.test.assertNull
import kotlin.test.assertTrue
import stub.drcf.DrcfStandIn

/** The first showing window [pick] accepts, waited for (up to 180 s) once a launch has started the toolkit. */
internal fun <T : Any> awaitWindow(pick: (Stage) -> T?): T {
    val end = System.currentTimeMillis() + 180_000
    while (System.currentTimeMillis() < end) {
        var found: T? = null
        try {
            val latch = CountDownLatch(1)
            Platform.runLater { try { found = Window.getWindows().filterIsInstance<Stage>().filter { it.isShowing }.firstNotNullOfOrNull(pick) } finally { latch.countDown() } }
            latch.await()
        } catch (e: IllegalStateException) { } // the toolkit is not up yet
        found?.let { return it }
        Thread.sleep(100)
    }
    error("no such window")
}

/**
 * The boot as App.kt's main runs it, with the settings of the repo root (config.properties, hashs.json) and the
 * test database and controller stand-in named the way the program reads settings: the file check passes, the
 * database is opened, and the licence library check (in force) stops the boot before the migration and the
 * preloader's connection: DebugApp shows "OmniSmart Library Error".
 */
class BootTest {
    @Test
    fun `the boot stops at the licence library check with DebugApp before migrating or connecting`() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        val before = flyway
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            System.setProperty("SmartController.drcf.port", controller.port.toString())
            try {
                val boot = thread { main() }
                val message = awaitWindow { ((it.scene?.root as? BorderPane)?.center as? Button)?.text }
                Platform.exit()
                boot.join(30_000)
                assertFalse(boot.isAlive)
                assertEquals("OmniSmart Library Error", message)
                assertEquals(listOf(Loader.STEP.READY, Loader.STEP.START, Loader.STEP.COMMANDLINE, Loader.STEP.DEBUGAPP),
                    Loader.initializedFlow.map { it.first })
                // The boot opened the database anew, and its migration, which follows the licence check, did not run.
                assertNotSame(before, flyway)
                assertNull(flyway.info().current())
                assertTrue(controller.received.isEmpty())
            } finally {
                System.clearProperty("SmartController.drcf.port")
                migrateDatabase()
            }
        }
    }
}
