/*
 * Docks the conveyor tracker editor on a stored tracker, waits until the editor offers an item,
 * changes only the speed and compares the result with the stored tracker. Every view step runs on
 * the JavaFX dispatcher while the test body runs in runBlocking. The database is cleaned and
 * migrated and the message bundle loaded before the view is made.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTrackerType
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import java.util.ResourceBundle
import javafx.application.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.funktionale.either.Disjunction
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.Scope
import tornadofx.find

/** The conveyor tracker editor hands the save the edited tracker itself (its id, name and enable), with the values edited. */
class ConveyorTrackerEditTest {
    @Test
    fun `an edited stored tracker keeps its id, name and enable and carries the edited speed`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps JavaFX running with no window open.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        InitProcess.initSimulatorModel() // as at boot: the workcell 3D view loads the robot model from this path
        val tracker = ConveyorTracker(name = "belt", enable = true, speed = "100", filter = 200)
        val view = withContext(Dispatchers.JavaFx) {
            // Param carries the item type, the flag false and the stored tracker; onDock is called
            // by hand since the view is never shown.
            find<WorkcellConveyorTrackerEditView>(Scope(), mapOf("parameter" to BaseWorkcellItemEditView.Param(ConveyorTrackerType, false, tracker)))
                .also { it.onDock() }
        }
        // Polls newItem on the FX thread every 20 ms until it is Right; withTimeout ends the test
        // after 60 seconds.
        withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { view.newItem.value } !is Disjunction.Right) delay(20) }
        val edited = withContext(Dispatchers.JavaFx) {
            view.speedModel.speed.value = "120"
            // Read in the same FX block as the edit, so the value already reflects the new speed.
            view.newItem.value.right()
        }
        // Data class equality: id, name, enable and filter 200 must match the stored tracker, and
        // only speed differs.
        assertEquals(tracker.copy(speed = "120"), edited)
    }
}
