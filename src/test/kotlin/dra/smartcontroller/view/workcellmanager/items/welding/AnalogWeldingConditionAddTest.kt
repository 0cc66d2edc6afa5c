/*
 * Adds an analog welding condition through the Welding Condition page, as a user would, and checks
 * that it is listed and stored. The steps are: rebuild the database, build MainApp, add an enabled
 * analog machine and a WeldingCondition item, then dock the page next to the popup view. The test
 * clicks Add New Condition, fills the popup's fields, runs the heat-input calculation and saves.
 * Each step waits on the FX thread for the view's state before going on, and the stored condition
 * is finally read back from the work cell manager.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionType
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.find

/** Welding Condition › Add New Condition with an analog machine enabled: the typed condition is stored and listed. Runs against the test database. */
class AnalogWeldingConditionAddTest {
    /**
     * Blocks the calling thread until the FX thread has run block; a failure is rethrown by get
     * wrapped in an ExecutionException.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Checks condition on the FX thread every 50 ms for up to 60 s. On timeout or error it throws
     * an AssertionError saying what did not happen.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(60000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    /**
     * Finds a Button by id and fires it, which runs its action; callers wrap this in onFx.
     */
    private fun Node.fire(id: String) = (lookup("#$id") as Button).fire()

    @Test
    fun `an analog condition added through its popup is stored and listed`() = runBlocking {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        onFx { MainApp() }  // the program's app, as its start builds it
        val manager = find<IoController>().engine.workCellManager
        // The voltage signal spans 1 to 40 and the wire-feed signal spans 0.1 to 20.
        val machine = AnalogWeldingMachine(name = "Arc1", enable = true, analogOutputVoltage = AnalogSignalValues(valueForMin = "1", valueForMax = "40"),
            analogOutputWFSpeed = AnalogSignalValues(valueForMin = "0.1", valueForMax = "20"))
        val item = WeldingCondition()
        // Both items are added on the JavaFx dispatcher, with the machine added first.
        withContext(Dispatchers.JavaFx) { manager.add(machine); manager.add(item) }
        val popupView = find<PopupView>()
        val pane = StackPane()
        // The page root and the popup view's root share one StackPane inside a 1280×640 Scene;
        // onDock is called by hand.
        val view = onFx {
            find(WeldingConditionView::class, params = mapOf("parameter" to BaseWorkcellItemView.Param(WeldingConditionType, item)))
                .also { pane.children.setAll(it.root, popupView.root); Scene(pane, 1280.0, 640.0); it.onDock() }
        }
        // The page is ready once openingWeldingCondition turns false.
        waitFor("the list loaded") { !view.controller.openingWeldingCondition.value }

        onFx { view.root.fire("btnAddNewCondition") }
        // The popup is shown through popupView, so the wait is on its popups list.
        waitFor("the condition popup") { popupView.popups.any { it is AnalogWeldingConditionSettingPopup } }
        // The last popup of that type is used. applyCss runs on its root before its fields are
        // looked up.
        val popup = onFx { (popupView.popups.last { it is AnalogWeldingConditionSettingPopup } as AnalogWeldingConditionSettingPopup).also { it.root.applyCss() } }
        // "Enter Name" in the model shows that the new condition's form has been filled.
        waitFor("the new condition's form") { popup.model.conditionName.value == "Enter Name" }
        // The text is set on the fields themselves, so the values pass through the popup's
        // bindings, as typed input would.
        onFx {
            (popup.root.lookup("#fxConditionName") as TextField).text = "Bead1"
            (popup.root.lookup("#fxExpCurrentTarget") as TextField).text = "150.0"
            popup.root.fire("btnHeatInputAutoCalc")
        }
        // Save is fired only after a result appears, so the saved condition includes the
        // calculated heat input.
        waitFor("heat input calculated") { !popup.model.heatInputCalcResult.value.isNullOrBlank() }
        onFx { popup.root.fire("btnSave") }

        // The row in the list confirms that the page reloaded after the save.
        waitFor("Bead1 listed") { view.fxListView.items.any { it.item.name == "Bead1" } }
        val stored = withContext(Dispatchers.JavaFx) { manager.childAll().filterIsInstance<AnalogWeldingConditionItem>().single { it.name == "Bead1" } }
        // The current is stored exactly as typed, "150.0", with no reformatting.
        assertEquals("150.0", stored.expCurrentTarget)
    }
}
