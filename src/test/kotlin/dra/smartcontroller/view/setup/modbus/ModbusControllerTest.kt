package dra.smartcontroller.view.setup.modbus

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModbusIoNoType
import dra.drcf.client.packet.RemoveModbusIO
import dra.drcf.client.packet.SetModbusIO
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedModel
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedSignalModel
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.migrateDatabase
import dra.engine.repository.ModbusPredefinedRepository
import dra.engine.repository.ModbusTcpRepository
import java.util.UUID
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Modbus TCP slave page (setup): a slave and its signals are stored and registered on the controller. */
class ModbusControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before each test: it points the database layer at the test database through system
     * properties, then initialises, cleans and migrates it in that order.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `a Modbus TCP slave added with its signals is stored and sent to the controller`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val slave = ModbusTcpModel(ip = "192.168.137.50", port = 5020, isConfirmed = true)
                // The slave's row is stored before any of its signals are added.
                ModbusTcpRepository.insertModbusConfig(slave.toModbusConfig(0))
                val door = ModbusConfigSignal(UUID.randomUUID(), slave.id, "door", null, 1L, ModbusIoNoType.DIGITAL_INPUT, 100, 0)
                val speed = ModbusConfigSignal(UUID.randomUUID(), slave.id, "speed", null, 1L, ModbusIoNoType.REGISTER_OUTPUT, 200, 7)
                val modbus = ModbusController()

                // addSignals returns the names it refused, so an empty list means both door and
                // speed were accepted.
                assertEquals(emptyList(), modbus.addSignals(listOf(door, speed), slave.deviceModel, isNew = true))
                assertEquals(listOf(slave.id to "192.168.137.50 : 5020"), modbus.getModbusTitleList(ModbusType.TCP))
                assertEquals(listOf("door", "speed"), modbus.getSignalList(slave.id).map { it.name }.sorted())
                assertEquals(SetModbusIO("speed", "192.168.137.50", 5020, 1L, 3, 200, 7), controller.modbusSignals["speed"])

                // a name the controller already holds is refused and reported back
                assertEquals(listOf("door"), modbus.addSignals(listOf(door), slave.deviceModel, isNew = false))

                // deleting a sent signal removes it from the controller and the database
                assertTrue(modbus.deleteSignal("door", true))
                assertFalse("door" in controller.modbusSignals)
                // After the delete, only speed is left under this slave in the database.
                assertEquals(listOf("speed"), modbus.getSignalList(slave.id).map { it.name })
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a predefined slave gets its model's signals, under its own id and slave id`() = runBlocking {
        // A predefined TCP model "GripT" is stored first, followed by two digital-output signal
        // templates for it: open at address 10 and force at address 20.
        val model = ModbusConfigPredefinedModel(UUID.randomUUID(), "GripT", dra.engine.database.jooq.enums.ModbusType.TCP)
        ModbusPredefinedRepository.insertModbusPredefinedModel(model)
        listOf("open" to 10, "force" to 20).forEach { (name, address) ->
            ModbusPredefinedRepository.insertModbusPredefinedSignalModel(
                ModbusConfigPredefinedSignalModel(UUID.randomUUID(), model.modelId, "GripT", name, null, 1L, ModbusIoNoType.DIGITAL_OUTPUT, address))
        }
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // the slave as AddPredefinedTcpSlavePopup makes it (configId: its model), stored and filled as ModbusViewModel does
                val slave = ModbusTcpModel(1, configId = model.modelId, modelName = "GripT", userDefinedName = "gripA", ip = "10.0.0.7", port = 502, isConfirmed = true)
                val modbus = ModbusController()
                // addModbus stores the slave as PREDEFINED_TCP, and predefinedSignalList then
                // builds this slave's signals from the templates of its configId, with slave id
                // 12.
                modbus.addModbus(ModbusType.PREDEFINED_TCP, slave)
                val signals = modbus.predefinedSignalList(slave.id, slave.configId, 12L)

                assertEquals(emptyList(), modbus.addPredefinedSignal(1, signals, slave.deviceModel))
                // Each template name comes back with "_1" appended and slave id 12, so open
                // becomes open_1; the results are sorted so that insertion order does not matter.
                assertEquals(listOf("force_1" to 12L, "open_1" to 12L), modbus.getSignalList(slave.id).map { it.name to it.slaveId }.sortedBy { it.first })
                assertEquals(listOf(Triple("force_1", 12L, 20), Triple("open_1", 12L, 10)),
                    controller.modbusSignals.values.map { (it as SetModbusIO).let { p -> Triple(p.ioName, p.slaveID, p.ioNo) } }.sortedBy { it.first })
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a TCP slave's Delete removes its signals from the controller`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { } // already started by another test
        // With implicit exit off, closing this test's window does not shut down the FX platform
        // that later tests still need.
        Platform.setImplicitExit(false)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the controller's Modbus list reaches the robot info
                val slave = ModbusTcpModel(1, ip = "192.168.137.50", port = 5020, isConfirmed = true)
                ModbusTcpRepository.insertModbusConfig(slave.toModbusConfig(1))
                val signals = listOf("door" to 100, "lamp" to 101).map { (name, address) ->
                    ModbusConfigSignal(UUID.randomUUID(), slave.id, name, null, 1L, ModbusIoNoType.DIGITAL_INPUT, address, 0)
                }
                // Both signals are stored and sent before the UI opens, so the detail page finds
                // them on the controller.
                assertEquals(emptyList(), ModbusController().addSignals(signals, slave.deviceModel, isNew = true))

                // Setup › Modbus, the slave's View, then the detail's Delete and OK
                val popups = find<PopupView>()
                // The stage is built and shown on the FX thread, with the setup view under the
                // popup layer, as JavaFX requires for windows.
                val window = withContext(Dispatchers.JavaFx) {
                    Stage().apply { scene = Scene(StackPane(find<SetUpModbusView>().root, popups.root), 1280.0, 800.0) }.also { it.show() }
                }
                // The slave list fills in after the view loads, so the test waits for a View
                // button to appear before firing it.
                until("the slave's row") { window.scene.root.lookup("#fxBtnView") != null }
                withContext(Dispatchers.JavaFx) { (window.scene.root.lookup("#fxBtnView") as Button).fire() }
                until("its signals, held by the controller") {
                    // The test waits until there is exactly one slave detail popup whose view
                    // model lists both signals, each with isExist true.
                    popups.findPopups<ModbusTcpView>().singleOrNull()?.modbusDetailViewModel?.viewModelList?.let { it.size == 2 && it.all { s -> s.isExist.value } } == true
                }
                // the detail's own Delete, below the signal rows' Delete buttons
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ModbusTcpView>().single().root.lookupAll("#fxBtnDelete").last() as Button).fire() }
                until("the delete question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                // OK on the newest confirmation popup accepts the delete.
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }

                until("the slave's page closed") { popups.findPopups<ModbusTcpView>().isEmpty() }
                // One RemoveModbusIO arrives per signal; the names are sorted, so the order in
                // which they were sent does not matter.
                assertEquals(listOf("door", "lamp"), controller.received.filterIsInstance<RemoveModbusIO>().map { it.ioName }.sorted())
                assertEquals(emptyMap(), controller.modbusSignals.toMap())
                withContext(Dispatchers.JavaFx) { window.close() }
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a TCP slave's Delete after a signal row's Delete removes each signal once and the slave goes`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { } // already started by another test
        Platform.setImplicitExit(false)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring()
                val slave = ModbusTcpModel(1, ip = "192.168.137.50", port = 5020, isConfirmed = true)
                ModbusTcpRepository.insertModbusConfig(slave.toModbusConfig(1))
                val signals = listOf("door_a" to 100, "door_b" to 101, "lamp" to 102).map { (name, address) ->
                    ModbusConfigSignal(UUID.randomUUID(), slave.id, name, null, 1L, ModbusIoNoType.DIGITAL_INPUT, address, 0)
                }
                assertEquals(emptyList(), ModbusController().addSignals(signals, slave.deviceModel, isNew = true))

                // Setup › Modbus, the slave's View, a signal row's Delete, then the detail's Delete and OK
                val popups = find<PopupView>()
                val window = withContext(Dispatchers.JavaFx) {
                    Stage().apply { scene = Scene(StackPane(find<SetUpModbusView>().root, popups.root), 1280.0, 800.0) }.also { it.show() }
                }
                until("the slave's row") { window.scene.root.lookup("#fxBtnView") != null }
                withContext(Dispatchers.JavaFx) { (window.scene.root.lookup("#fxBtnView") as Button).fire() }
                // Same wait as above, but for three signals.
                until("its signals, held by the controller") {
                    popups.findPopups<ModbusTcpView>().singleOrNull()?.modbusDetailViewModel?.viewModelList?.let { it.size == 3 && it.all { s -> s.isExist.value } } == true
                }
                val detail = popups.findPopups<ModbusTcpView>().single()
                // The first fxBtnDelete belongs to the first signal row, door_a, and the next line
                // waits until that row has left the list.
                withContext(Dispatchers.JavaFx) { (detail.root.lookupAll("#fxBtnDelete").first() as Button).fire() }
                until("the row gone") { detail.modbusDetailViewModel.viewModelList.size == 2 }
                // With the row gone, the last fxBtnDelete is still the detail's own Delete.
                withContext(Dispatchers.JavaFx) { (detail.root.lookupAll("#fxBtnDelete").last() as Button).fire() }
                until("the delete question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }

                until("the slave's page closed") { popups.findPopups<ModbusTcpView>().isEmpty() }
                // The expected list has three names, one per signal, so door_a was removed by the
                // row Delete and not removed again by the slave Delete.
                assertEquals(listOf("door_a", "door_b", "lamp"), controller.received.filterIsInstance<RemoveModbusIO>().map { it.ioName }.sorted())
                // The slave's View button disappears, which shows that the slave's row has left
                // the list.
                until("the slave's row gone") { window.scene.root.lookup("#fxBtnView") == null }
                withContext(Dispatchers.JavaFx) { window.close() }
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a renamed signal's row Delete and Set remove the signal under its stored name`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { } // already started by another test
        Platform.setImplicitExit(false)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring()
                val slave = ModbusTcpModel(1, ip = "192.168.137.50", port = 5020, isConfirmed = true)
                ModbusTcpRepository.insertModbusConfig(slave.toModbusConfig(1))
                val signals = listOf("door" to 100, "lamp" to 101).map { (name, address) ->
                    ModbusConfigSignal(UUID.randomUUID(), slave.id, name, null, 1L, ModbusIoNoType.DIGITAL_INPUT, address, 0)
                }
                assertEquals(emptyList(), ModbusController().addSignals(signals, slave.deviceModel, isNew = true))

                // Setup › Modbus, the slave's View; the first row renamed, then its Delete, then Set
                val popups = find<PopupView>()
                val window = withContext(Dispatchers.JavaFx) {
                    Stage().apply { scene = Scene(StackPane(find<SetUpModbusView>().root, popups.root), 1280.0, 800.0) }.also { it.show() }
                }
                until("the slave's row") { window.scene.root.lookup("#fxBtnView") != null }
                withContext(Dispatchers.JavaFx) { (window.scene.root.lookup("#fxBtnView") as Button).fire() }
                until("its signals, held by the controller") {
                    popups.findPopups<ModbusTcpView>().singleOrNull()?.modbusDetailViewModel?.viewModelList?.let { it.size == 2 && it.all { s -> s.isExist.value } } == true
                }
                val detail = popups.findPopups<ModbusTcpView>().single()
                // The first row is renamed from door to gate and deleted in the same FX block, so
                // the delete runs with the edited name in the field.
                withContext(Dispatchers.JavaFx) {
                    (detail.root.lookupAll("#fxSignalName").first() as TextField).text = "gate"
                    (detail.root.lookupAll("#fxBtnDelete").first() as Button).fire()
                }
                until("the row gone") { detail.modbusDetailViewModel.viewModelList.size == 1 }
                withContext(Dispatchers.JavaFx) { (detail.root.lookup("#fxBtnSet") as Button).fire() }

                until("a delete sent to the controller") { controller.received.any { it is RemoveModbusIO } }
                assertEquals(listOf("door"), controller.received.filterIsInstance<RemoveModbusIO>().map { it.ioName })
                withContext(Dispatchers.JavaFx) { window.close() }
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
