/*
 * Checks that the two buttons OutputPortActionLoader binds for an item send that item's output
 * writes to a DrcfStandIn controller through the shared IoController client. Each test builds and
 * binds the buttons on the FX thread with buttons, connects the client to the controller's port,
 * and fires one button through Platform.runLater. It then polls the controller's received packets
 * with first until enough packets of one type have arrived, and compares them in order. The client
 * is disconnected in finally, so a failed assertion does not leave the shared client connected.
 */
package dra.wci.loader

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModbusIoNoType
import dra.drcf.client.packet.SetModbusIoOutput
import dra.drcf.client.packet.SetOutput
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.endEffector.gripper.ZimmerGEP2000
import dra.dsl.workcell.static_.gripper.DoosanTurningCenterLynx
import dra.dsl.workcell.static_.mateItem.OnRobotRG2
import dra.engine.IoController
import javafx.application.Platform
import javafx.scene.control.Button
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find
import java.util.UUID
import java.util.concurrent.CompletableFuture

/** The output-port buttons of a gripper write its grasp and release outputs through IoController to the controller. */
class OutputPortActionLoaderTest {
    /**
     * Firmware reply the controller is built with; none of its fields are asserted.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /** The two buttons bound for [item] on the FX thread (the loader's answer must be true). */
    private fun buttons(item: WorkcellItem, key: Pair<UUID, UUID>): Pair<Button, Button> {
        // Platform.startup throws IllegalStateException once the toolkit runs, so a second start
        // from another test is swallowed.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // The future carries the bound buttons, or the FX thread's exception, back to the test
        // thread, and get blocks until one of them is set.
        val result = CompletableFuture<Pair<Button, Button>>()
        Platform.runLater {
            try {
                val grasp = Button()
                val release = Button()
                // If the loader answers false, the assertion throws inside runLater and get
                // rethrows it wrapped in an ExecutionException, failing the test.
                assertTrue(OutputPortActionLoader().outputPortActionLoad(item, grasp, release, key))
                result.complete(grasp to release)
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    /**
     * Polls every 10 ms, copying received under its lock, until at least count packets of type T
     * are there, then returns the first count of them; packets of other types are ignored, and
     * withTimeout ends the wait after 60 s with a TimeoutCancellationException.
     */
    private suspend inline fun <reified T> DrcfStandIn.first(count: Int): List<T> = withTimeout(60000) {
        var packets = emptyList<T>()
        while (packets.size < count) {
            delay(10)
            packets = synchronized(received) { received.filterIsInstance<T>() }
        }
        packets.take(count)
    }

    @Test
    fun `grasp on a flange gripper and release on a modbus gripper write their output pairs`() = runBlocking {
        val noKey = UUID(0, 0) to UUID(0, 0)
        val zimmer = buttons(ZimmerGEP2000(name = "z", ioPortType = IoPortSet(WorkcellIoType.Flange, WorkcellIoFlangeType.X2)), noKey)
        val signals = listOf("g_MCL_I", "g_MCU_I").map { ModbusSignal(it, ModbusIoNoType.DIGITAL_OUTPUT, 0, 0, 1) }
        val modbusGripper = buttons(OnRobotRG2(name = "m", inputOutputSignals = InputOutputSignals(modbus = Modbus(modbusSignals = signals))),
            UUID.fromString("1669d72c-0265-4efd-912f-0322e43c30bc") to UUID.fromString("a609258f-a443-43b7-8a4d-39ed2cc9fc24"))
        // The controller is asked for port 0 and the client connects to whatever controller.port
        // reports; use closes the controller after the finally block has disconnected the client.
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // connect returns false on failure, and the assertion stops the test before any
                // button is fired.
                assertTrue(client.connect("127.0.0.1", controller.port))
                // X2 grasps on flange output 4 and releases on 5 (indices 3 and 4): grasp sets 4 on, then 5 off
                Platform.runLater { zimmer.first.fire() }
                // Waits for both writes; since the packets are compared by equality, a wrong
                // index, value or order fails here.
                assertEquals(listOf(SetOutput(1, 1, 0, 3, 1f), SetOutput(1, 1, 0, 4, 0f)), controller.first<SetOutput>(2))
                // release on the Modbus gripper clears the MCL signal, then sets MCU
                Platform.runLater { modbusGripper.second.fire() }
                // Only SetModbusIoOutput packets are counted, so the flange gripper's two
                // SetOutput packets do not shift this list.
                assertEquals(listOf(SetModbusIoOutput("g_MCL_I", 0), SetModbusIoOutput("g_MCU_I", 1)), controller.first<SetModbusIoOutput>(2))
            } finally {
                // Runs even when an assertion fails, so the client is not left connected when the
                // controller closes.
                client.disconnect()
            }
        }
    }

    @Test
    fun `the turning centre's door Open clears its close signal and sets its open signal`() = runBlocking {
        val signals = listOf("TC_RDC_I", "TC_RDO_I").map { ModbusSignal(it, ModbusIoNoType.DIGITAL_OUTPUT, 0, 0, 1) }
        // the Open TC Door skill's meta key; Close is the first button, Open the second
        val door = buttons(DoosanTurningCenterLynx(name = "t", inputOutputSignals = InputOutputSignals(modbus = Modbus(modbusSignals = signals))),
            UUID.fromString("320c391e-03a0-421f-a23d-bee6a4b108cc") to UUID.fromString("53fa8583-2a92-42f2-8421-d17f4080b142"))
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // Only the second (Open) button is fired; the first (Close) is bound but never
                // pressed.
                Platform.runLater { door.second.fire() }
                // Close signal to 0 first, then open signal to 1, each matched by name and value
                // in that order.
                assertEquals(listOf(SetModbusIoOutput("TC_RDC_I", 0), SetModbusIoOutput("TC_RDO_I", 1)), controller.first<SetModbusIoOutput>(2))
            } finally {
                // Disconnected in finally for the same reason as in the first test.
                client.disconnect()
            }
        }
    }
}
