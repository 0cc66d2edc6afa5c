package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetOutput
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachineType
import dra.engine.IoController
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.application.Platform
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import java.util.ResourceBundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * The analog welding machine editor turns its edited ports into the machine item, and its arc
 * button drives the arc's digital output of the controller box.
 */
class AnalogWeldingMachineEditViewTest {
    companion object {
        /**
         * JvmStatic exposes the companion function as a static method, which JUnit requires of a
         * BeforeAll method.
         */
        @JvmStatic
        @BeforeAll
        fun startToolkit() {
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
            // The database is migrated but not cleaned, unlike in the other tests.
            migrateDatabase()
            FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        }
    }

    private fun <T> onFx(block: () -> T): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        // The wait here is 20 s, shorter than in the other tests.
        assertTrue(latch.await(20, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }

    /** The [count]th SetOutput the controller has received, waited for up to 60 s. */
    private suspend fun DrcfStandIn.nthSetOutput(count: Int): SetOutput = withTimeout(60000) {
        var packets = emptyList<SetOutput>()
        while (packets.size < count) {
            delay(10)
            packets = synchronized(received) { received.filterIsInstance<SetOutput>() }
        }
        // count is 1-based, so 1 gives the first SetOutput received.
        packets[count - 1]
    }

    private val machine = AnalogWeldingMachine(
        name = "arc welder",
        analogOutputVoltage = AnalogSignalValues(port = "1_Voltage", valueForMin = "0.0", min = "0.0", valueForMax = "40.0", max = "10.0"),
        analogOutputWFSpeed = AnalogSignalValues(port = "2_Current", valueForMin = "1.0", min = "4.0", valueForMax = "20.0", max = "20.0"),
        outputPorts = AnalogWeldingMachine().outputPorts.mapIndexed { i, port -> if (i == 5) port.copy(portNum = 3) else port }
    )

    @Test
    fun `edited ports give the machine item and the arc button switches the arc output`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val view = onFx {
                    // No Scope is given, so find uses the default scope.
                    find<AnalogWeldingMachineEditView>(params = mapOf("parameter" to BaseWorkcellItemEditView.Param(AnalogWeldingMachineType, false, machine)))
                        .also { it.onDock() }
                }
                // The test waits until the view has bound newItem before reading it.
                withTimeout(60000) { while (!onFx { view.newItem.isBound }) delay(50) }

                // port names become port numbers: 1_Voltage -> 1, 2_Current -> 2; the arc keeps port 3
                val loaded = onFx { view.newItem.value.right()!! }
                assertEquals(machine.id, loaded.id)
                // Seven output ports: index 0 and index 1 come from the two signals, index 5 is
                // the arc, and every other index holds −1.
                assertEquals(listOf(1, 2, -1, -1, -1, 3, -1), loaded.outputPorts.map { it.portNum })

                onFx { view.digitalOutputArcModel.port.value = 4 }
                // Setting the arc model's port to 4 changes index 5 of the item to 4.
                assertEquals(4, onFx { view.newItem.value.right()!!.outputPorts[5].portNum })

                // arc on / off: controller box (0), output (1), digital (0), port 4 is index 3
                onFx { ArcOnHandler<MouseEvent>(view).handle(null) }
                assertEquals(SetOutput(0, 1, 0, 3, 1f), controller.nthSetOutput(1))
                onFx { ArcOffHandler<MouseEvent>(view).handle(null) }
                // The second SetOutput must be the off packet; the first is still the on packet.
                assertEquals(SetOutput(0, 1, 0, 3, 0f), controller.nthSetOutput(2))
            } finally {
                client.disconnect()
            }
        }
    }
}
