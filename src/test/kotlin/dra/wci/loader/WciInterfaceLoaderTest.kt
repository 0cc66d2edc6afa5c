package dra.wci.loader

import controller.DoosanTurningCenterEditView
import controller.Robotiq2fEditView
import controller.zimmerHcr03EditView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModbusIoNoType
import dra.drcf.client.packet.SetModbusIoOutput
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.endEffector.gripper.Robotiq2f85
import dra.dsl.workcell.static_.endEffector.gripper.ZimmerHcr03
import dra.dsl.workcell.static_.gripper.DoosanTurningCenterLynx
import dra.engine.IoController
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.wci.model.model.ActionType
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import com.ghgande.j2mod.modbus.procimg.SimpleDigitalOut
import com.ghgande.j2mod.modbus.procimg.SimpleInputRegister
import com.ghgande.j2mod.modbus.procimg.SimpleProcessImage
import com.ghgande.j2mod.modbus.procimg.SimpleRegister
import com.ghgande.j2mod.modbus.slave.ModbusSlaveFactory
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.uiComponent

/** The item editors the loader opens, and the Modbus gripper/device calls those editors make through IoController. */
class WciInterfaceLoaderTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /** The editor the loader puts into a new tab for [item] (run on the FX thread), or null when it opens none. */
    private fun editorOf(item: WorkcellItem): UIComponent? {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        val result = CompletableFuture<UIComponent?>()
        Platform.runLater {
            try {
                val tab = Tab()
                val parent = TabPane()
                val property = wciInterfaceLoader().editInterfaceLoader(item, tab, ScrollPane(), parent)
                // a matched item's tab joins the parent with the editor in it, and the editor's result property comes back
                assertEquals(property != null, tab in parent.tabs)
                result.complete(tab.content?.uiComponent())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    @Test
    fun `each item type opens its own editor and an item of no device type opens none`() {
        // the editors list the predefined Modbus devices from the (test) database
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        migrateDatabase()
        assertTrue(editorOf(Robotiq2f85(name = "r")) is Robotiq2fEditView)
        assertTrue(editorOf(ZimmerHcr03()) is zimmerHcr03EditView)
        assertTrue(editorOf(DoosanTurningCenterLynx(name = "t")) is DoosanTurningCenterEditView)
        assertNull(editorOf(object : WorkcellItem() {
            override val id = java.util.UUID.randomUUID()
            override val name = "plain"
            override val enable = false
        }))
    }

    @Test
    fun `grasp and release send the gripper's actions of the chosen group to the controller in signal order`() = runBlocking {
        val device = Modbus(actions = listOf(
            ModbusActions(ActionType.Grasp, listOf(ModbusAction("CW", 512, 2, 0), ModbusAction("MODE", 17921, 1, 0), ModbusAction("CW", 512, 1, 1))),
            ModbusActions(ActionType.Release, listOf(ModbusAction("CW", 256, 1, 0)))))
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.grasp(0, device)
                io.release(0, device)
                // group 1's action is not sent; a group without actions sends nothing and says so
                assertFalse(io.release(1, device))
                val sent = withTimeout(60000) {
                    var packets = emptyList<SetModbusIoOutput>()
                    while (packets.size < 3) {
                        delay(10)
                        packets = synchronized(controller.received) { controller.received.filterIsInstance<SetModbusIoOutput>() }
                    }
                    packets
                }
                assertEquals(listOf(SetModbusIoOutput("MODE", 17921), SetModbusIoOutput("CW", 512), SetModbusIoOutput("CW", 256)), sent)
            } finally {
                io.engine.client.disconnect()
            }
        }
    }

    @Test
    fun `the pendant's Modbus TCP link writes a device's outputs and reads its inputs back into the item`() {
        val image = SimpleProcessImage().apply {
            addDigitalOut(SimpleDigitalOut(false))
            addRegister(SimpleRegister(0))
            addRegister(SimpleRegister(0))
            addInputRegister(SimpleInputRegister(0))
            addInputRegister(SimpleInputRegister(1234))
        }
        val port = ServerSocket(0).use { it.localPort }
        val slave = ModbusSlaveFactory.createTCPSlave(port, 2)
        slave.addProcessImage(1, image)
        slave.open()
        val io = find<IoController>()
        val device = Modbus(IpAddress("127", "0", "0", "1"), port, listOf(
            ModbusSignal("coil", ModbusIoNoType.DIGITAL_OUTPUT, 0, 1, 1),
            ModbusSignal("speed", ModbusIoNoType.REGISTER_OUTPUT, 1, 300, 1),
            ModbusSignal("position", ModbusIoNoType.REGISTER_INPUT, 1, 0, 1)))
        try {
            val item = InputOutputSignals(modbus = device)
            // not connected: nothing is written
            assertFalse(io.writeCart(item to device))
            assertTrue(io.writeCart(item to device, forceInit = true))
            assertEquals(true, io.connectionStatus[device])
            assertTrue(image.getDigitalOut(0).isSet)
            assertEquals(listOf(0, 300), listOf(image.getRegister(0).value, image.getRegister(1).value))
            assertEquals(listOf("position" to "1234"), item.inputSignals.map { it.name to it.action })
            io.disconnect(device)
            assertEquals(false, io.connectionStatus[device])
        } finally {
            io.disconnect(device)
            slave.close()
        }
    }
}
