package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyProgramStart
import dra.drcf.client.packet.SetOutput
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
import javafx.event.Event
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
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
 * The analog welding control popup, opened from the task editor, works on the editor's task: its Gas Test drives the
 * gas output of the task's analog welding machine; its Program Play starts the task.
 */
class WeldingControlPopupTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `gas test sends the task's machine's gas output`() = withPopup { controller, popup ->
        val gasTest = withContext(Dispatchers.JavaFx) { popup.root.lookup("#btnGasTest") as Button }
        until("gas test enabled") { !gasTest.isDisabled }
        withContext(Dispatchers.JavaFx) { press(gasTest, MouseEvent.MOUSE_PRESSED) }

        val sent = withTimeout(60000) {
            while (controller.received.none { it is SetOutput }) delay(20)
            controller.received.filterIsInstance<SetOutput>().first()
        }
        assertEquals(4, sent.ioNo.toInt()) // output 5, counted from 0
        assertEquals(1f, sent.output.toFloat())
        withContext(Dispatchers.JavaFx) { press(gasTest, MouseEvent.MOUSE_RELEASED) }
    }

    @Test
    fun `Program Play is enabled with the task stopped and starts the program`() = withPopup { controller, popup ->
        // the Program buttons of the tab the popup shows (Monitoring or Info Message)
        fun enabled(id: String) = listOf("#$id", "#${id}Info").map { popup.root.lookup(it) as Button }.firstOrNull { !it.isDisabled }
        until("Play enabled") { enabled("btnPlayMonitoring") != null }
        controller.report(DeviceState(RobotState.READY.packetCode)) // the robot ready to run a task
        until("the robot ready") { find<RobotInfoController>().robotStatus.value == RobotState.READY }
        withContext(Dispatchers.JavaFx) { enabled("btnPlayMonitoring")!!.fire() }
        until("the program started") { controller.received.any { it is SafetyProgramStart } }
        until("Stop enabled") { enabled("btnStopMonitoring") != null } // the stand-in reports the program playing
    }

    /** Opens the popup from the task editor on a new task, with an analog welding machine (gas test on output 5) and no program running. */
    private fun withPopup(block: suspend (DrcfStandIn, WeldingControlPopup) -> Unit) = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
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
                // an analog welding machine, enabled, its gas test on controller output 5
                val machine = AnalogWeldingMachine(name = "AW", enable = true,
                    outputPorts = AnalogWeldingMachine().outputPorts.mapIndexed { i, port -> if (i == 4) port.copy(portNum = 5) else port })
                assertTrue(io.engine.workCellManager.add(machine))
                controller.report(ProgramExecStatus(ProgramExecStatusType.STOP.packetCode)) // no program running
                until("the program status") { find<RobotInfoController>().programExecStatus.value != null }

                val editor = find<TaskWriterEditController>()
                val popups = find<PopupView>()
                val window = withContext(Dispatchers.JavaFx) {
                    editor.newDefinition("weld task")
                    editor.definition.value.refreshInstance() // as the editor does when it opens: the task's items, the machine among them
                    Stage().apply { scene = Scene(StackPane(popups.root), 1280.0, 800.0) }.also { it.show() } // the popup layer, as in the main view
                }
                val closed = async(Dispatchers.JavaFx) { popups.weldingControlPopup(editor, null, TaskWriterRunner) }
                until("the popup") { popups.isShowing<WeldingControlPopup>() }
                block(controller, withContext(Dispatchers.JavaFx) { popups.findPopups<WeldingControlPopup>().single() })

                withContext(Dispatchers.JavaFx) { (popups.findPopups<WeldingControlPopup>().single().root.lookup("#btnClose") as Button).fire() }
                assertEquals(false, withTimeout(60000) { closed.await() })
                withContext(Dispatchers.JavaFx) { window.close() }
            } finally {
                client.disconnect()
            }
        }
    }

    private fun press(button: Button, type: javafx.event.EventType<MouseEvent>) = Event.fireEvent(button,
        MouseEvent(type, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null))

    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
