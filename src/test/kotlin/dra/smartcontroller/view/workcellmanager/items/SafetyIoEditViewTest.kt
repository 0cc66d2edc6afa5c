/*
 * Checks that the safety I/O edit view builds its new item from its port combo boxes. The test
 * loads a stored item whose first input is emergency stop and whose speed ratio is 35.0, then
 * changes two combo boxes on the JavaFX thread. The item the view exposes must equal the stored
 * one with only those two functions replaced. Before each test the JavaFX toolkit is started once
 * and the test database is set up again. onFx runs each block on the FX thread and hands its
 * result or exception back to the test thread.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyIoType
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.scene.control.ComboBox
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.Scope
import tornadofx.find

/** Safety I/O edit view: the assignment chosen in its port combo boxes is the item it saves. */
class SafetyIoEditViewTest {
    @BeforeTest
    fun database() {
        // Platform.startup throws IllegalStateException when the toolkit already runs in this JVM,
        // so every test after the first swallows it.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Without this, the toolkit could exit when no window is open, and later runLater blocks
        // would never run, so onFx would time out.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // The connection properties are set before initDatabase runs; the database is then cleaned
        // and migrated, in that order.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `the ports chosen in the edit view make the saved item, keeping the item's id and ratio`() {
        val stored = SafetyIo(safetyIo = SafetyIoInit(inputFunction1 = SafetyIoInput.EMERGENCY_STOP), speedReductionRatio = 35.0)
        val saved = onFx {
            // A fresh Scope makes find build a new view instead of reusing one from another test;
            // the Param carries the type, false and the stored item.
            val view = find<SafetyIoEditView>(Scope(), mapOf("parameter" to BaseWorkcellItemEditView.Param(SafetyIoType, false, stored)))
            // The view is never placed in a shown window, so onDock is called directly.
            view.onDock()
            @Suppress("UNCHECKED_CAST")
            fun <T> combo(id: String) = view.root.lookup("#$id") as ComboBox<T>
            // As the expected value below shows, inputPort0304 feeds inputFunction2 and
            // outputPort1516 feeds outputFunction8.
            combo<SafetyIoInput>("inputPort0304").value = SafetyIoInput.REDUCED_SPEED_STATUS
            combo<SafetyIoOutput>("outputPort1516").value = SafetyIoOutput.AUTO_MODE
            // right() takes the item out of the value newItem holds; this value is the block's
            // result.
            view.newItem.value.right()
        }
        // The expected item is a copy of stored, so id and speedReductionRatio must come through
        // unchanged.
        assertEquals(
            stored.copy(safetyIo = stored.safetyIo.copy(inputFunction2 = SafetyIoInput.REDUCED_SPEED_STATUS, outputFunction8 = SafetyIoOutput.AUTO_MODE)),
            saved
        )
    }

    private fun <T> onFx(block: () -> T): T {
        // The latch is released only after result is assigned, so the read after await sees the
        // block's outcome.
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        // A stuck FX thread fails the test after 30 s with this message, instead of hanging it.
        assertTrue(latch.await(30, TimeUnit.SECONDS), "FX thread did not answer")
        // getOrThrow rethrows on the test thread any exception the block raised on the FX thread.
        return result!!.getOrThrow()
    }
}
