/*
 * Runs a new DIO gripper's Grasp action from its edit page twice, stops it each time from the
 * program execution popup, and checks the main window's loading overlay after each stop. The
 * client connects to a DrcfStandIn controller with packet monitoring on, so the program status and
 * stop reason the controller reports reach RobotInfoController. MainView's global listeners are
 * registered so that the LoadingView follows them. Each round waits for the run button, fires it,
 * waits for the popup, and presses Stop. It then waits for a new ProgramStop packet and for a STOP
 * status with a reason, asserts that the overlay is hidden, and waits for the popup to close.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.ProgramExcutingPopup
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStop
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.items.generated.endEffector.gripper.DIO_Gripper_SAType_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1 as DioGripperType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import java.util.ResourceBundle
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** A DIO gripper's action, run and stopped twice from its page, leaves the main window's loading overlay hidden each time. */
class WciAppbuilderDioActionStopTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `after each stop of the Grasp action the loading overlay is hidden`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
        // Set before any view is built, since the views read their texts from FX.messages.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // initDatabase reads these properties, so they are set before it runs.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            try {
                // assertTrue, so a failed connect fails the test before any view is built.
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the program status follows the controller
                assertTrue(client.refreshFwExVersionInfo())
                // The status starts null and is set by the first report, so the test waits for it
                // before the page is opened.
                until("the program's state") { robotInfo.programExecStatus.value != null } // reported after the login
                val popups = find<PopupView>()
                val editor = withContext(Dispatchers.JavaFx) {
                    // A fresh Stage becomes the default scope's primary stage before MainView is
                    // found; it is never shown.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener() // the main window's listeners: its loading overlay follows the program
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    InitProcess.initSimulatorModel()
                    // Servo on is set directly on RobotInfoController rather than reported by the
                    // controller, before the edit page is opened.
                    robotInfo.isServoOn.value = true
                    val view = find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.EndEffector))
                    // popups.root lies over the view in the same StackPane, so popups raised by
                    // the page sit on top and their buttons belong to this scene.
                    Stage().apply { scene = Scene(StackPane(view.root, popups.root), 1280.0, 800.0) }.also { it.show() } // under the popup layer, as in the main view
                    view.viewEditPage(DioGripperType, null) // a new DIO gripper
                    view
                }
                // Polls every 20 ms until the edit page holds the action list. The run button is
                // looked up from the same page root, and the pair is destructured.
                val (actions, run) = withTimeout(60000) {
                    var found: Pair<ComboBox<*>, Button>? = null
                    while (found == null) {
                        delay(20)
                        found = withContext(Dispatchers.JavaFx) {
                            val page = editor.container().item?.root
                            (page?.lookup("#fxActionList") as? ComboBox<*>)?.let { it to page.lookup("#btnAction") as Button }
                        }
                    }
                    found
                }
                // The item type of the combo box is unknown here, hence the unchecked cast. Grasp
                // is chosen once, before the first round.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.JavaFx) { (actions as ComboBox<String>).value = "Grasp" }
                // The second round repeats the same run and stop, so the overlay is checked after
                // a stop that follows an earlier stop.
                repeat(2) { i ->
                    until("run ${i + 1}: the action enabled") { !run.isDisabled }
                    withContext(Dispatchers.JavaFx) { run.fire() }
                    until("run ${i + 1}: the program's execution popup") { popups.isShowing<ProgramExcutingPopup>() }
                    // ProgramStop packets are counted before Stop is pressed, so the wait below
                    // needs a new one and not the first round's packet.
                    val stops = controller.received.count { it is ProgramStop }
                    // single fails unless exactly one execution popup is open.
                    withContext(Dispatchers.JavaFx) { (popups.findPopups<ProgramExcutingPopup>().single().root.lookup("#btnStop") as Button).fire() }
                    until("run ${i + 1}: the program stop sent") { controller.received.count { it is ProgramStop } > stops }
                    // Both the STOP status and a stop reason must be set before the overlay is
                    // checked, since MainView's listeners follow the program state.
                    until("run ${i + 1}: the program stopped, with its reason") {
                        robotInfo.programExecStatus.value?.status == ProgramExecStatusType.STOP.packetCode && robotInfo.programStopReason.value != null
                    }
                    // Checked once rather than polled: the overlay must already be hidden by the
                    // time the stop is reported.
                    assertFalse(withContext(Dispatchers.JavaFx) { find<LoadingView>().root.isVisible }, "run ${i + 1}: the loading overlay is hidden")
                    // The popup must close before the next round, so that the next round waits for
                    // a popup of its own.
                    until("run ${i + 1}: the popup closed") { !popups.isShowing<ProgramExcutingPopup>() }
                }
            } finally {
                client.disconnect()
            }
        }
    }

    /**
     * Runs check on the FX thread every 20 ms. After 60000 ms, or on any exception from check, it
     * throws an AssertionError that names the awaited step.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
