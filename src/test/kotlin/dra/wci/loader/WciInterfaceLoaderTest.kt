/*
 * Exercises the editors wciInterfaceLoader opens and the Modbus calls IoController makes for them.
 * The tests cover which editor each item type gets, the gripper editor's Connect and Initialize, a
 * saved row read back, the order of grasp and release writes to a DrcfStandIn controller, and a
 * j2mod TCP slave written and read through writeCart. editorOf, predefined and shown set up the FX
 * toolkit, the test database and the editor on screen. until polls FX-side state every 20 ms for
 * up to 60 s. Tests that talk to the controller connect the shared IoController client in try and
 * disconnect it in finally.
 */
package dra.wci.loader

import controller.DoosanTurningCenterEditView
import controller.Robotiq2fEditView
import controller.zimmerHcr03EditView
import dra.common.view.InformationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceExtend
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
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefined
import dra.engine.database.migrateDatabase
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.wci.model.model.ActionType
import dra.wci.model.model.HasWeissRoboticsGripKitCr
import dra.wci.model.model.ModbusAction
import dra.wci.model.model.ModbusActions
import dra.wci.model.model.OutputSignal
import com.ghgande.j2mod.modbus.procimg.SimpleDigitalOut
import com.ghgande.j2mod.modbus.procimg.SimpleInputRegister
import com.ghgande.j2mod.modbus.procimg.SimpleProcessImage
import com.ghgande.j2mod.modbus.procimg.SimpleRegister
import com.ghgande.j2mod.modbus.slave.ModbusSlaveFactory
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.control.TextField
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.funktionale.either.Disjunction
import stub.drcf.DrcfStandIn
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.uiComponent

/** The item editors the loader opens, and the Modbus gripper/device calls those editors make through IoController. */
class WciInterfaceLoaderTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /** The editor the loader puts into a new tab for [item] (run on the FX thread), or null when it opens none. */
    private fun editorOf(item: WorkcellItem): UIComponent? {
        // A second start throws IllegalStateException, which is swallowed.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Carries the editor, or the FX thread's exception, back to the test thread; get blocks
        // until one is set.
        val result = CompletableFuture<UIComponent?>()
        Platform.runLater {
            try {
                val tab = Tab()
                val parent = TabPane()
                val property = wciInterfaceLoader().editInterfaceLoader(item, tab, ScrollPane(), parent)
                // a matched item's tab joins the parent with the editor in it, and the editor's result property comes back
                assertEquals(property != null, tab in parent.tabs)
                // tab.content is null when the loader loaded nothing, giving a null result;
                // otherwise uiComponent maps the node back to its view.
                result.complete(tab.content?.uiComponent())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    /** The test database holding only the predefined Modbus devices [devices] (model name, name, IP), in list order. */
    private fun predefined(vararg devices: Triple<String, String, String>) {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the FX platform alive after the editors' Stages close.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Each device gets its list index as its first field and a fresh random id, all on port
        // 502.
        devices.forEachIndexed { i, (model, name, ip) ->
            ModbusPredefinedTcpRepository.insertModbusConfig(ModbusConfigPredefined(i, UUID.randomUUID(), null, model, name, ip, 502))
        }
    }

    /** The editor the loader opens for [item], on the screen, and the edited value it hands back. */
    private suspend fun shown(item: WorkcellItem): Pair<Node, SimpleObjectProperty<out Disjunction<String, Any>>> = withContext(Dispatchers.JavaFx) {
        val tab = Tab()
        val parent = TabPane()
        // !! fails the test for an item the loader opens no editor for.
        val property = wciInterfaceLoader().editInterfaceLoader(item, tab, ScrollPane(), parent)!!
        // Shown on a Stage, as in the application, so the editor runs with its scene attached.
        Stage().apply { scene = Scene(parent, 1280.0, 800.0) }.show()
        tab.content to property
    }

    /**
     * Evaluates check on the FX thread every 20 ms; a 60 s timeout or an exception from check
     * becomes an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }

    @Test
    fun `each item type opens its own editor and an item of no device type opens none`() {
        // the editors list the predefined Modbus devices from the (test) database
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // No cleanDatabase here: the editors only read whatever predefined devices the database
        // already holds.
        initDatabase()
        migrateDatabase()
        assertTrue(editorOf(Robotiq2f85(name = "r")) is Robotiq2fEditView)
        assertTrue(editorOf(ZimmerHcr03()) is zimmerHcr03EditView)
        assertTrue(editorOf(DoosanTurningCenterLynx(name = "t")) is DoosanTurningCenterEditView)
        // An anonymous WorkcellItem matches none of the editor types, so editorOf must return
        // null.
        assertNull(editorOf(object : WorkcellItem() {
            override val id = java.util.UUID.randomUUID()
            override val name = "plain"
            override val enable = false
        }))
    }

    @Test
    fun `the Weiss gripper's connect button is enabled for a picked device whose config is not the last one listed`() = runBlocking {
        // Two devices of the same model, so the first one picked is not the last one listed.
        predefined(Triple("Weiss Robotics - WSG", "WSG left", "192.168.0.21"), Triple("Weiss Robotics - WSG", "WSG right", "192.168.0.22"))
        // An item with no stored signals; shown's !! proves the loader opens an editor for it.
        val item = object : WorkcellItem(), HasWeissRoboticsGripKitCr {
            override val id = UUID.randomUUID()
            override val name = "wsg"
            override val enable = false
            override val inputOutputSignals = InputOutputSignals()
        }
        val (page, _) = shown(item)
        withContext(Dispatchers.JavaFx) {
            @Suppress("UNCHECKED_CAST")
            (page.lookup("#modbusAddress") as ComboBox<Pair<String, String>>).apply { value = items.first() } // the first device picked
        }
        val connect = withContext(Dispatchers.JavaFx) { page.lookup("#btnModbusConnect") as Button }
        // Passes only if Connect becomes enabled within 60 s of picking the first device.
        until("Connect enabled for WSG left") { !connect.isDisabled }
    }

    @Test
    fun `Initialize on a ready Weiss gripper leaves one view per stored row (mend 73)`() = runBlocking {
        predefined(Triple("Weiss Robotics - WSG", "WSG left", "127.0.0.1"))
        // Three stored rows; after Initialize the editor must show the same three names in the
        // same order.
        val rows = listOf("Grip", "Open", "Half")
        val item = object : WorkcellItem(), HasWeissRoboticsGripKitCr {
            override val id = UUID.randomUUID()
            override val name = "wsg"
            override val enable = false
            // The rows are keyed 0 to 2, each with the same release, speed and force.
            override val inputOutputSignals = InputOutputSignals(modbus = Modbus(IpAddress("127", "0", "0", "1"), 502),
                outputSignals = rows.mapIndexed { i, n -> i to OutputSignal(name = n, release = 50.0, speed = 50.0, force = 50.0) }.toMutableList())
        }
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                // The editor is opened after the client is connected, so the controller's report
                // can reach it.
                val (page, _) = shown(item)
                // Every row's name field has the same id, so lookupAll finds all of them; the
                // function is called again at each use to see the current nodes.
                fun names() = page.lookupAll("#outputSignalNameField").map { it as TextField }
                until("the stored rows") { names().map { it.text } == rows }
                // The field nodes before Initialize; a node not in this list later shows that the
                // rows were drawn again.
                val before = withContext(Dispatchers.JavaFx) { names() }
                // READY at 1 is the ready state the next wait depends on; POSITION_1 is reported
                // with it.
                controller.report(DeviceExtend(listOf(DeviceExtend.DeviceExtendInfo("READY", 1), DeviceExtend.DeviceExtendInfo("POSITION_1", 1010))))
                val initialize = withContext(Dispatchers.JavaFx) { page.lookup("#initializeBtn") as Button }
                until("Initialize enabled by the ready gripper") { !initialize.isDisabled }
                withContext(Dispatchers.JavaFx) { initialize.fire() }
                val popups = find<PopupView>()
                // Initialize asks first through an InformationOkPopup, and the latest such popup's
                // OK button confirms it.
                until("the initialize question") { popups.findPopups<InformationOkPopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<InformationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                // New nodes show a redraw; the equality below then shows the redraw left one field
                // per stored row and no extra ones.
                until("the rows drawn again") { names().any { it !in before } }
                assertEquals(rows, withContext(Dispatchers.JavaFx) { names().map { it.text } })
            } finally {
                io.engine.client.disconnect()
            }
        }
    }

    @Test
    fun `a saved Zimmer HRC-03 opens with its first row's force and workpiece number and saves them back unchanged`() = runBlocking {
        predefined(Triple("Zimmer HRC03", "HRC left", "192.168.0.60"))
        // as the editor saved the first row: its workpiece number stored as the row's plus one
        val saved = OutputSignal(name = "Grip 0", force = 40.0, teachPose = 5.0, tolerance = 1.0, deviceMode = "Inward", forceLevel = "Lv. 2", workpieceNumber = 1)
        val item = ZimmerHcr03(inputOutputSignals = InputOutputSignals(outputSignals = mutableListOf(0 to saved),
            modbus = Modbus(IpAddress("192", "168", "0", "60"), 502)))
        // Only the returned property is used; the editor fills it with a Right holding the edited
        // InputOutputSignals.
        val (_, edited) = shown(item)
        until("the edited signals") { edited.value is Disjunction.Right }
        // Row 0 is found by its key; its force and workpiece number must come back as stored, 40.0
        // and 1.
        val row = ((edited.value as Disjunction.Right<*, *>).value as InputOutputSignals).outputSignals.single { it.first == 0 }.second
        assertEquals(40.0 to 1, row.force to row.workpieceNumber)
    }

    @Test
    fun `grasp and release send the gripper's actions of the chosen group to the controller in signal order`() = runBlocking {
        // Grasp has three actions, two in group 0 and one in group 1; release has a single group 0
        // action.
        val device = Modbus(actions = listOf(
            ModbusActions(ActionType.Grasp, listOf(ModbusAction("CW", 512, 2, 0), ModbusAction("MODE", 17921, 1, 0), ModbusAction("CW", 512, 1, 1))),
            ModbusActions(ActionType.Release, listOf(ModbusAction("CW", 256, 1, 0)))))
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                // Sends group 0's grasp actions; the expected list below has MODE before CW,
                // although CW is listed first.
                io.grasp(0, device)
                io.release(0, device)
                // group 1's action is not sent; a group without actions sends nothing and says so
                assertFalse(io.release(1, device))
                // Waits for three Modbus writes in all, two from grasp and one from release; a
                // fourth packet present by then would fail the equality below.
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
        // One coil and two holding registers all at 0, and two input registers holding 0 and 1234.
        val image = SimpleProcessImage().apply {
            addDigitalOut(SimpleDigitalOut(false))
            addRegister(SimpleRegister(0))
            addRegister(SimpleRegister(0))
            addInputRegister(SimpleInputRegister(0))
            addInputRegister(SimpleInputRegister(1234))
        }
        // Binding port 0 yields a free port number, and closing the socket at once leaves that
        // number for the slave.
        val port = ServerSocket(0).use { it.localPort }
        val slave = ModbusSlaveFactory.createTCPSlave(port, 2)
        // The image is served as unit 1.
        slave.addProcessImage(1, image)
        slave.open()
        val io = find<IoController>()
        // Traced through the assertions: coil sets digital output 0, speed writes 300 to holding
        // register 1 and leaves register 0 at 0, and position reads input register 1, which holds
        // 1234.
        val device = Modbus(IpAddress("127", "0", "0", "1"), port, listOf(
            ModbusSignal("coil", ModbusIoNoType.DIGITAL_OUTPUT, 0, 1, 1),
            ModbusSignal("speed", ModbusIoNoType.REGISTER_OUTPUT, 1, 300, 1),
            ModbusSignal("position", ModbusIoNoType.REGISTER_INPUT, 1, 0, 1)))
        try {
            val item = InputOutputSignals(modbus = device)
            // not connected: nothing is written
            assertFalse(io.writeCart(item to device))
            // With forceInit the call connects first and then writes and reads; connectionStatus
            // then holds true for the device.
            assertTrue(io.writeCart(item to device, forceInit = true))
            assertEquals(true, io.connectionStatus[device])
            assertTrue(image.getDigitalOut(0).isSet)
            assertEquals(listOf(0, 300), listOf(image.getRegister(0).value, image.getRegister(1).value))
            // The read value comes back as the string action of an input signal named after its
            // signal.
            assertEquals(listOf("position" to "1234"), item.inputSignals.map { it.name to it.action })
            io.disconnect(device)
            // After disconnect the device's entry stays in connectionStatus, set to false.
            assertEquals(false, io.connectionStatus[device])
        } finally {
            // Disconnects again in case an assertion failed before the first disconnect, then
            // closes the slave to free its port.
            io.disconnect(device)
            slave.close()
        }
    }
}
