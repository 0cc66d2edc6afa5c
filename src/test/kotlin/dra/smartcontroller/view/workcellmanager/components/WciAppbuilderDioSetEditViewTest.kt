/*
 * Tests a new DIO gripper's action on its edit page against a DrcfStandIn controller. Picking
 * Grasp and pressing the action button sends a ProgramSave whose DRL ends with the Grasp call and
 * its output port. The test then reports a STOP status from the controller, expects the program
 * execution popup to close while the test window stays shown, and finally confirms the page and
 * waits for its view page. Uncaught exceptions on any thread are collected through the default
 * handler, and the list must be empty at the end.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.common.view.ProgramExcutingPopup
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramSave
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.items.generated.endEffector.gripper.DIO_Gripper_SAType_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1 as DioGripperType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkcellItemViewContainerView
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * A DIO gripper's action test on its edit page runs the action's DRL with its port passed to the call; the window
 * stays, the program's execution popup closes when the program stops, and the page then saves and leaves.
 */
class WciAppbuilderDioSetEditViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `the Grasp action is called with its output port, and the window stays`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
        // initDatabase reads these properties, so they are set before it runs.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // assertTrue, so a failed connect or firmware request fails the test before any
                // view work.
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                client.launchPacketMonitoring() // as the preloader does: the program status follows the controller
                val popups = find<PopupView>()
                // Filled by the default uncaught exception handler. An exception thrown on the FX
                // thread during the run, the stop or the save lands here and fails the last
                // assertion.
                val failures = mutableListOf<Throwable>()
                Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
                // Assigned inside the JavaFx block and read after the popup closes, to check that
                // the window is still showing.
                lateinit var window: Stage
                val editor = withContext(Dispatchers.JavaFx) {
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    InitProcess.initSimulatorModel()
                    // Servo on is set directly rather than reported by the controller, before the
                    // edit page is opened.
                    find<RobotInfoController>().isServoOn.value = true
                    val view = find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.EndEffector))
                    // popups.root lies over the view in one StackPane, so popups raised by the
                    // page appear in this window.
                    window = Stage().apply { scene = Scene(StackPane(view.root, popups.root), 1280.0, 800.0) }.also { it.show() } // under the popup layer, as in the main view
                    view.viewEditPage(DioGripperType, null) // a new DIO gripper
                    view
                }
                // Polls every 20 ms until the edit page holds the action list, then takes the run
                // button from the same page root.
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
                // Both steps run in one FX block, so Grasp is selected before run fires and is the
                // action that runs.
                withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    (actions as ComboBox<String>).value = "Grasp"
                    run.fire()
                }
                // The action is run by sending its DRL as a ProgramSave. The first one received is
                // taken as soon as it arrives.
                val program = withTimeout(60000) {
                    while (controller.received.none { it is ProgramSave }) delay(20)
                    (controller.received.first { it is ProgramSave } as ProgramSave).program
                }
                // trim drops surrounding whitespace, so the program must end exactly with the
                // Grasp call and its Out1 argument. On failure the whole program becomes the
                // assertion message.
                assertTrue(program.trim().endsWith("Grasp(Out1 = {'portNo':1, 'portType':0})"), program)
                until("the program's execution popup") { popups.isShowing<ProgramExcutingPopup>() }
                // With packet monitoring on, this reported status reaches the client, and the
                // popup below waits for it.
                controller.report(ProgramExecStatus(ProgramExecStatusType.STOP.packetCode)) // the program ends
                until("the popup closed") { !popups.isShowing<ProgramExcutingPopup>() }
                // Once the popup closes, the window holding the page must still be showing.
                assertTrue(withContext(Dispatchers.JavaFx) { window.isShowing })

                // Confirm on the same edit page, after the action run, starts the save.
                withContext(Dispatchers.JavaFx) { (editor.container().item!!.root.lookup("#fxConfirm") as Button).fire() }
                until("the save question") { popups.isShowing<ConfirmationOkPopup>() }
                // OK on the newest confirmation saves the new gripper and leaves the edit page.
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                until("the view page") { editor.container().item is WorkcellItemViewContainerView<*> } // the edit page left
                // No thread raised an uncaught exception during the run, the stop or the save.
                assertEquals(emptyList(), failures)
            } finally {
                // In finally, so a failed assertion still disconnects before DrcfStandIn is
                // closed.
                client.disconnect()
            }
        }
    }

    /**
     * Polls check on the FX thread every 20 ms. A 60000 ms timeout, or any exception from check,
     * is rethrown as an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
