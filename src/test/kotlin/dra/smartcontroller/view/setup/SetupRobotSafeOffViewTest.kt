/*
 * Confirms that the auto safe-off setup page stores the idle minutes and sends them to a
 * DrcfStandIn controller. Setup starts the JavaFX toolkit and resets the test database. The test
 * builds the view without a stage, calls onDock itself, and sets the checkbox and minutes on the
 * FX thread through onFx. It then fires confirm and polls the controller's received packets until
 * the SetAutoSafeOff arrives. Finally it reads the stored setting back.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetAutoSafeOff
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Auto safe-off page (setup): the idle time confirmed is stored and sent to the controller. */
class SetupRobotSafeOffViewTest {
    /**
     * Firmware reply the DrcfStandIn controller gives.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // Init, clean, then migrate, so the stored setting read at the end can only come from this
        // test's confirm.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Runs block on the FX thread and blocks the caller until it finishes. A failure in block is
     * rethrown by get() wrapped in an ExecutionException. It must not be called from the FX
     * thread, because get() would then wait on a runLater that cannot run.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater {
            try {
                result.complete(block())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    @Test
    fun `auto safe-off switched on with its minutes is stored and sent to the controller`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // The view is never placed in a stage, so onDock is called directly to run its
                // docking work.
                val view = onFx { find<SetupRobotSafeOffView>().apply { onDock() } }
                val confirm = view.root.lookup("#confirm") as Button
                onFx {
                    (view.root.lookup("#autoSafeOff") as CheckBox).isSelected = true
                    (view.root.lookup("#minute") as TextField).text = "45"
                }
                // With the box ticked and 45 typed, confirm must be enabled; otherwise fire()
                // would do nothing.
                assertTrue(onFx { !confirm.isDisabled })
                onFx { confirm.fire() }

                // Polls every 10 ms for up to 60 s, locking the received list while filtering it,
                // then requires exactly one packet.
                val sent = withTimeout(60000) {
                    var packets = emptyList<SetAutoSafeOff>()
                    while (packets.isEmpty()) {
                        delay(10)
                        packets = synchronized(controller.received) { controller.received.filterIsInstance<SetAutoSafeOff>() }
                    }
                    packets.single()
                }
                // The packet must carry 1 and the 45 minutes as a float.
                assertEquals(SetAutoSafeOff(1, 45f), sent)
                // The database must hold the same choice: auto safe-off on, at 45 minutes.
                SettingRepository.get().run { assertEquals(true to 45, isAutoSafeOff to autoSafeOffMin) }
            } finally {
                client.disconnect()
            }
        }
    }
}
