package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.drcf.client.packet.DigitalWeldingMachineConnectionStatus
import dra.drcf.client.packet.DigitalWeldingMachineStatus
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModifyDigitalWeldingMachineCondition
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.view.digitalWeldingControlPopup
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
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
 * The digital welding control popup's voltage correction + steps the correction the machine reports by the
 * increment and sends the changed condition to the controller; its Program Play is enabled with no program running.
 */
class DigitalWeldingControlPopupTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `voltage correction plus sends the corrected condition`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Implicit exit is turned off so that closing the test window does not end the FX
        // platform.
        Platform.setImplicitExit(false)
        // The database is pointed at the test instance, then initialised, cleaned and migrated, in
        // that order, before anything is stored.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the machine's reports reach the robot info
                // The machine accepts voltage correction between -5 and 5 V.
                val machine = DigitalWeldingMachine(name = "DW", enable = true, weldingConditionR2M = SettingInterface("weldingConditionR2M",
                    parameters = listOf(SettingValues("Voltage Correction", enable = true, min = "-5", max = "5", unit = "V"))))
                // The condition sets the voltage correction to 1.0 V and the move speed to 50,
                // within the range 10 to 100.
                val condition = DigitalWeldingConditionItem(name = "C1", weldingMachineId = machine.id,
                    weldingCondition = listOf(WeldingOptions("Voltage Correction", "Voltage Correction", FunctionType.VALUE, "1.0", "V")),
                    moveSpeedMin = "10", moveSpeedMax = "100", moveSpeedValue = "50")
                // The machine is added first; the condition is then added as its child under the
                // machine's name, and both adds must succeed.
                assertTrue(io.engine.workCellManager.add(machine))
                assertTrue(io.engine.workCellManager.childAdd(condition, machine, machine.name))
                // the machine is connected, takes adjustments and runs at a voltage correction of 1.0
                controller.report(DigitalWeldingMachineConnectionStatus(1, 4))
                controller.report(DigitalWeldingMachineStatus(1, 0f, 0f, 10f, 0f, 0f, listOf(0f, 0f), 0, 0, 0, 0, 0, 0, 5f, 0f, 0, 0f, 0,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0, 1, 1.0f, 0f))
                // The test waits until the reported status reaches RobotInfoController, so the
                // popup does not open before it exists.
                until("the machine's status") { find<dra.engine.communicator.RobotInfoController>().digitalWeldingStatusInfo.value != null }

                val popups = find<PopupView>()
                val window = withContext(Dispatchers.JavaFx) {
                    HomeTaskRunner.usedItems.value = listOf(condition.id) // the task uses the condition
                    Stage().apply { scene = Scene(StackPane(popups.root), 1280.0, 800.0) }.also { it.show() } // the popup layer, as in the main view
                }
                // The popup call returns only when the popup closes, so it runs as an async job on
                // the FX thread and its result is awaited at the end.
                val closed = async(Dispatchers.JavaFx) { popups.digitalWeldingControlPopup(null, null, HomeTaskRunner) }
                until("the popup") { popups.isShowing<DigitalWeldingControlPopup>() }
                val plus = withContext(Dispatchers.JavaFx) {
                    popups.findPopups<DigitalWeldingControlPopup>().single().root.lookup("#btnVoltageCorrectionPlus") as Button
                }
                // + stays disabled until the popup has the machine's state, so the test waits for
                // it before firing.
                until("voltage correction + enabled") { !plus.isDisabled }
                val root = withContext(Dispatchers.JavaFx) { popups.findPopups<DigitalWeldingControlPopup>().single().root }
                // The check passes if either of the two Program Play buttons is enabled.
                until("Program Play enabled with no program running") { listOf("#btnPlayMonitoring", "#btnPlayMonitoringInfo").any { !root.lookup(it).isDisabled } }
                withContext(Dispatchers.JavaFx) { plus.fire() }

                val sent = withTimeout(60000) {
                    // The received list is polled every 20 ms, and the first condition change that
                    // arrives is taken, within 60 s.
                    while (controller.received.none { it is ModifyDigitalWeldingMachineCondition }) delay(20)
                    controller.received.filterIsInstance<ModifyDigitalWeldingMachineCondition>().first()
                }
                assertEquals(1.5f, sent.voltageCorrection) // 1.0 and the increment 0.5
                assertEquals(5f, sent.feedingSpeed) // the others as the machine reports them

                withContext(Dispatchers.JavaFx) { (popups.findPopups<DigitalWeldingControlPopup>().single().root.lookup("#btnClose") as Button).fire() }
                // After Close, the popup call completes with false, and it is awaited for at most
                // 60 s.
                assertEquals(false, withTimeout(60000) { closed.await() })
                // usedItems is reset to null on the FX thread, so the condition is no longer
                // marked as used by the task after this test.
                withContext(Dispatchers.JavaFx) { window.close(); HomeTaskRunner.usedItems.value = null }
            } finally {
                client.disconnect()
            }
        }
    }

    /**
     * Runs check on the FX thread every 20 ms for up to 60 s; the timeout, or any exception thrown
     * by check, is rethrown as an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
