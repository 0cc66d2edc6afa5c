/*
 * Opens the analog welding control popup on a new task, with an analog welding machine and one
 * condition registered, and checks what the popup shows and sends through a DrcfStandIn. A machine
 * status reported while the popup is open must show its measured voltage. The condition listed in
 * TaskWriterRunner.usedItems must show by name. Voltage + must send a
 * ModifyAnalogWeldingMachineCondition with the raised target. Setup resets the database, connects
 * the client with packet monitoring so reports reach RobotInfoController, and adds the machine and
 * its condition before any window exists. The popup runs as an async job on the FX thread, and its
 * result is awaited after Close.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.drcf.client.packet.AnalogWeldingMachineStatus
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModifyAnalogWeldingMachineCondition
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.view.weldingControlPopup
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * The analog welding control popup shows the condition the task uses, reported after it opened, and the machine's
 * later status, and its voltage + sends the adjusted condition to the controller.
 */
class WeldingControlPopupConditionTest {
    /**
     * The firmware reply the DrcfStandIn gives to refreshFwExVersionInfo.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `the used condition and the machine's next status show and voltage plus sends the adjusted condition`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the FX toolkit running after the test window closes, so later tests in the same
        // JVM can still use it.
        Platform.setImplicitExit(false)
        // Set before initDatabase runs. cleanDatabase and migrateDatabase then leave an empty
        // schema at the current version.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013 // the model whose limits a new task reads
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the controller's reports reach the robot info
                assertTrue(client.refreshFwExVersionInfo()) // as the preloader does: the controller then reports the program's state
                // Enabled, so the popup has a usable machine to work with.
                val machine = AnalogWeldingMachine(name = "AW", enable = true)
                // The voltage target of 20.0 lies inside 10..30, so one increase stays in range,
                // and the feeding speed target is 5.0. Both values come back in the sent
                // condition.
                val condition = AnalogWeldingConditionItem(name = "C1", weldingMachineId = machine.id, voltageTarget = "20.0", voltageMin = "10",
                    voltageMax = "30", wfSpeedTarget = "5.0", wfSpeedMin = "1", wfSpeedMax = "10", expCurrentTarget = "150", moveSpeedTarget = "30", moveSpeedMin = "6", moveSpeedMax = "60")
                // add and childAdd both return Boolean, and the condition is attached under the
                // machine and the machine's name.
                assertTrue(io.engine.workCellManager.add(machine))
                assertTrue(io.engine.workCellManager.childAdd(condition, machine, machine.name))
                // the machine arcs and takes adjustments
                val status = AnalogWeldingMachineStatus(1, 20f, 150f, 5f, 20f, 150f, listOf(0f, 0f), 1, 0, 0, 0, 1, 0, 5f)
                // Reported before the popup opens, so the machine already counts as arcing when
                // the popup first reads its state.
                controller.report(status)
                val robotInfo = find<RobotInfoController>()
                // Both values must be set before the popup is opened.
                until("the machine's status and the program's") { robotInfo.analogWeldingStatusInfo.value != null && robotInfo.programExecStatus.value != null }

                // Collects uncaught exceptions from this point on. Errors thrown during setup are
                // not counted.
                val failures = mutableListOf<Throwable>()
                Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
                val editor = find<TaskWriterEditController>()
                val popups = find<PopupView>()
                val window = withContext(Dispatchers.JavaFx) {
                    editor.newDefinition("weld task")
                    editor.definition.value.refreshInstance() // as the editor does when it opens: the task's items, the machine among them
                    Stage().apply { scene = Scene(StackPane(popups.root), 1280.0, 800.0) }.also { it.show() } // the popup layer, as in the main view
                }
                // weldingControlPopup suspends until the popup closes, so it is started with async
                // on the FX thread and its result is awaited only after Close.
                val closed = async(Dispatchers.JavaFx) { popups.weldingControlPopup(editor, null, TaskWriterRunner) }
                // Waits for the popup to show before its root is looked up.
                until("the popup") { popups.isShowing<WeldingControlPopup>() }
                // single() fails if more than one WeldingControlPopup is showing.
                val root = withContext(Dispatchers.JavaFx) { popups.findPopups<WeldingControlPopup>().single().root }
                withContext(Dispatchers.JavaFx) { TaskWriterRunner.usedItems.value = listOf(condition.id) } // the task's welding start uses the condition
                controller.report(status.copy(measureVoltage = 20.5f)) // the machine's next status, while the popup is open
                // The shown voltage must switch from the earlier 20.0 to 20.5, which proves the
                // popup follows status reports that arrive while it is open.
                until("the machine's next voltage shown") { (root.lookup("#fxVoltageSensingValue") as TextField).text == "20.5" }
                // Shows the condition by name only after usedItems lists the condition's id.
                until("the condition shown") { (root.lookup("#fxWeldingConditionName") as Label).text == "C1" }
                val plus = withContext(Dispatchers.JavaFx) { root.lookup("#btnVoltagePlus") as Button }
                // The + button may start disabled, so the test waits before firing it.
                until("voltage + enabled") { !plus.isDisabled }
                withContext(Dispatchers.JavaFx) { plus.fire() }

                // Checks every 20 ms. withTimeout throws after 60 s and fails the test, and the
                // first matching packet is the one asserted.
                val sent = withTimeout(60000) {
                    while (controller.received.none { it is ModifyAnalogWeldingMachineCondition }) delay(20)
                    controller.received.filterIsInstance<ModifyAnalogWeldingMachineCondition>().first()
                }
                assertEquals(20.5f, sent.targetVoltage) // 20.0 and the increment 0.5
                // The feeding speed is unchanged at 5, because only the voltage was stepped.
                assertEquals(5f, sent.feedingSpeed)

                // Close completes the async popup job.
                withContext(Dispatchers.JavaFx) { (root.lookup("#btnClose") as Button).fire() }
                // The popup's result after Close is expected to be false.
                assertEquals(false, withTimeout(60000) { closed.await() })
                // usedItems is reset to null so later tests do not inherit the condition.
                withContext(Dispatchers.JavaFx) { window.close(); TaskWriterRunner.usedItems.value = null }
                // Fails if any thread threw an exception while the popup was open.
                assertEquals(emptyList(), failures)
            } finally {
                // Disconnects in finally, so the connection is closed even when an assertion
                // fails.
                client.disconnect()
            }
        }
    }

    /**
     * Polls check on the FX thread every 20 ms for up to 60 s. Any exception, including the
     * timeout's cancellation, becomes an AssertionError that names the awaited step, so a hang
     * reports which wait failed.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
