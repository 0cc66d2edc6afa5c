package dra.node.advanced

import dra.common.view.PopupView
import dra.common.view.TackWeldingPopup
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetDigitalWeldingMachineCondition
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.FunctionType
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import javafx.application.Platform
import javafx.scene.control.Button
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

/** A tack weld sends the machine its condition, then holds tack welding on while its popup is open. */
class WeldingPacketsTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `a digital tack weld sends its condition's test options`() = runBlocking {
        // Platform.startup throws IllegalStateException once JavaFX is running, so a second start
        // in the same JVM is ignored. Implicit exit is turned off so closing the last window does
        // not end the JavaFX thread.
        try { Platform.startup { } } catch (e: IllegalStateException) { } // already started by another test
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val machine = DigitalWeldingMachine(name = "DW", enable = true)
                val condition = DigitalWeldingConditionItem(name = "C1", weldingMachineId = machine.id, moveSpeedMin = "10", moveSpeedMax = "100",
                    moveSpeedValue = "50", testSignal = listOf(WeldingOptions("Option", "Option 1", FunctionType.VALUE, "3"),
                        WeldingOptions("Option", "Option 2", FunctionType.VALUE, "5")))
                // Started on the JavaFX thread, where the weld shows its popup. async lets the
                // test go on while the weld waits for that popup to close.
                val weld = async(Dispatchers.JavaFx) { find<WeldingPackets>().executeTackWeldingDigital(machine, condition) }

                // The weld runs until its popup is closed.
                val popups = find<PopupView>()
                // Polls every 20 ms, checking on the JavaFX thread, until the popup shows;
                // withTimeout fails the test after 60 seconds.
                withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { popups.isShowing<TackWeldingPopup>() }) delay(20) }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<TackWeldingPopup>().single().root.lookup("#btnClose") as Button).fire() }
                withTimeout(60000) { weld.await() }

                val sent = withTimeout(60000) {
                    // The received list is polled until the packet is in it; single() then
                    // requires exactly one such packet.
                    while (controller.received.none { it is SetDigitalWeldingMachineCondition }) delay(20)
                    controller.received.filterIsInstance<SetDigitalWeldingMachineCondition>().single()
                }
                // The two VALUE options "3" and "5" are expected as the packet's shorts tsOption1
                // and tsOption2, in list order.
                assertEquals(listOf<Short>(3, 5), listOf(sent.tsOption1, sent.tsOption2))
            } finally {
                client.disconnect()
            }
        }
    }
}
