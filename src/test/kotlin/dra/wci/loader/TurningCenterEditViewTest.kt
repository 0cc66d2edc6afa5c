/*
 * Drives the turning centre's edit page, as wciInterfaceLoader opens it, against the test database
 * and a DrcfStandIn controller. startFxAndDatabase starts FX, sets the database connection
 * properties and initialises, cleans and migrates the database. Each test then stores predefined
 * Modbus configs with their signal rows, builds the page in a Tab shown on a Stage, and works it
 * through node ids on the FX thread. until polls an FX-side condition every 20 ms for at most 60
 * s, which is how the tests wait for the page's loading, for Connect to be enabled and for the
 * controller's packets. The first test also feeds DeviceExtend reports back through the client's
 * packet monitoring, so the page sees each output as the machine holds it.
 */
package dra.wci.loader

import controller.DoosanTurningCenterEditView
import dra.drcf.client.packet.DeviceExtend
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ModbusIoNoType
import dra.drcf.client.packet.SetModbusIoOutput
import dra.dsl.workcell.static_.gripper.DoosanTurningCenterLynx
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.MODBUS_CONFIG_SIGNAL
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefined
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.database.migrateDatabase
import dra.engine.repository.ModbusPredefinedTcpRepository
import java.util.UUID
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find
import tornadofx.uiComponent

/** The turning centre's edit page, as the loader opens it, drives the machine's outputs through the controller. */
class TurningCenterEditViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    // each manual button and the machine's output signal its name means
    private val buttons = listOf("btnRobotOnline" to "RONL_I", "btnRobotInsideofMachine" to "RIN_I", "btnMCDoor_Open" to "RDO_I",
        "btnMCDoo_Close" to "RDC_I", "btnProgramStart" to "MST_I", "btnChuck_Lh_Open" to "MCU_I", "btnChuck_Lh_Close" to "MCL_I",
        "btnLhSpindle_clean" to "ABW1_I", "btnLhChuckClose" to "M355F_I", "btnLhChuckOpen" to "M356F_I",
        "btnTailstockForward" to "MTAD_I", "btnTailstockBackward" to "MTRT_I")

    @Test
    fun `Connect loads the machine's signals and each manual button toggles its own output as the machine reports it`() = runBlocking {
        startFxAndDatabase()
        // the machine's Modbus TCP slave, its signals carrying the machine's names
        val config = UUID.randomUUID()
        // One predefined TCP config; its random id ties the signal rows below to it.
        ModbusPredefinedTcpRepository.insertModbusConfig(ModbusConfigPredefined(0, config, null, "Doosan Turning Center", "Lynx", "192.168.0.50", 502))
        // Each button's signal gets the TC_ prefix, e.g. btnMCDoor_Open's RDO_I becomes TC_RDO_I,
        // plus one digital input TC_MONL_O that no button drives.
        val signals = buttons.map { "TC_${it.second}" to ModbusIoNoType.DIGITAL_OUTPUT } + ("TC_MONL_O" to ModbusIoNoType.DIGITAL_INPUT)
        // Rows go straight in through the jOOQ context under the config id, each carrying its list
        // index i.
        signals.forEachIndexed { i, (name, type) ->
            ctx.newRecord(MODBUS_CONFIG_SIGNAL, ModbusConfigSignal(UUID.randomUUID(), config, name, null, 1L, type, i, 0)).insert()
        }
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                // check throws IllegalStateException if the connection fails, ending the test
                // before the page is built.
                check(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring() // as the preloader does: the machine's reports reach the robot info
                // The value the machine reports for every signal, all starting at 0; report always
                // sends the whole map, not only the entry that changed.
                val outputs = signals.associate { it.first to 0 }.toMutableMap()
                // Stores value under name, sends the full map as one DeviceExtend, then waits
                // until RobotInfoController's deviceExtend holds exactly one entry for that signal
                // with that value; with no name it waits for TC_MONL_O at 0, which only shows that
                // a report got through.
                suspend fun report(name: String? = null, value: Int = 0) {
                    if (name != null) outputs[name] = value
                    controller.report(DeviceExtend(outputs.map { DeviceExtend.DeviceExtendInfo(it.key, it.value) }))
                    until("the machine's report") { robotInfo.deviceExtend.value?.singleOrNull { it.ioName == (name ?: "TC_MONL_O") }?.ioInfo == outputs[name ?: "TC_MONL_O"] }
                }
                // Sent before the page exists, so robotInfo already holds a report for every
                // signal when the page opens.
                report()
                // The page is built and shown on the FX thread; tab.content is the node the loader
                // put into the tab.
                val page = withContext(Dispatchers.JavaFx) {
                    val tab = Tab()
                    wciInterfaceLoader().editInterfaceLoader(DoosanTurningCenterLynx(name = "t"), tab, ScrollPane(), TabPane())
                    Stage().apply { scene = Scene(TabPane(tab), 1280.0, 800.0) }.show()
                    tab.content
                }
                // The combo's value is set on the FX thread; items.single() throws if the combo
                // offers anything other than the one stored config.
                withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    (page.lookup("#modbusAddress") as ComboBox<Pair<String, String>>).apply { value = items.single() } // the address pick
                }
                val connect = withContext(Dispatchers.JavaFx) { page.lookup("#btnModbusConnect") as Button }
                // Connect is only enabled once the page has taken the address pick, so the test
                // waits instead of firing at once.
                until("Connect enabled") { !connect.isDisabled }
                withContext(Dispatchers.JavaFx) { connect.fire() }
                // The style class g on the signal circle is read as the sign that the connection
                // is up.
                until("the circle lit") { "g" in page.lookup("#fxSignalCircle").styleClass }
                // Each button is pressed twice, expecting 1 and then 0: with TC_RDO_I reported at
                // 0, btnMCDoor_Open sends 1; after report sets it to 1, the next press sends 0.
                for ((id, tag) in buttons) {
                    val button = withContext(Dispatchers.JavaFx) { page.lookup("#$id") as Button }
                    for (value in listOf(1, 0)) {
                        // Only packets received after this count belong to this press, so earlier
                        // writes are dropped from both checks.
                        val before = controller.received.size
                        // Each press waits for its button to be enabled before firing.
                        until("$id enabled") { !button.isDisabled }
                        withContext(Dispatchers.JavaFx) { button.fire() }
                        until("$id sent") { controller.received.drop(before).any { it is SetModbusIoOutput } }
                        // Exactly one Modbus write per press, naming this button's own signal; a
                        // press that also wrote another signal fails here.
                        assertEquals(listOf(SetModbusIoOutput("TC_$tag", value)), controller.received.drop(before).filterIsInstance<SetModbusIoOutput>())
                        report("TC_$tag", value) // the machine's output as set
                    }
                }
            } finally {
                // Disconnects even after a failed assertion, so the shared client does not stay
                // connected.
                io.engine.client.disconnect()
            }
        }
    }

    @Test
    fun `picking another address leaves only that machine's signals for the manual buttons`() = runBlocking {
        startFxAndDatabase()
        // two turning centres, each with its own signal
        listOf("Lynx 1" to "192.168.0.51", "Lynx 2" to "192.168.0.52").forEachIndexed { i, (name, ip) ->
            val config = UUID.randomUUID()
            // The index i goes into the config and names the signal, giving TC1_RONL_I under the
            // first address and TC2_RONL_I under the second.
            ModbusPredefinedTcpRepository.insertModbusConfig(ModbusConfigPredefined(i, config, null, "Doosan Turning Center", name, ip, 502))
            ctx.newRecord(MODBUS_CONFIG_SIGNAL, ModbusConfigSignal(UUID.randomUUID(), config, "TC${i + 1}_RONL_I", null, 1L, ModbusIoNoType.DIGITAL_OUTPUT, 0, 0)).insert()
        }
        // uiComponent maps the tab's content back to its edit view so modbusIP and modbusSignals
        // can be read; !! fails the test if no view is attached.
        val view = withContext(Dispatchers.JavaFx) {
            val tab = Tab()
            wciInterfaceLoader().editInterfaceLoader(DoosanTurningCenterLynx(name = "t"), tab, ScrollPane(), TabPane())
            Stage().apply { scene = Scene(TabPane(tab), 1280.0, 800.0) }.show()
            tab.content.uiComponent<DoosanTurningCenterEditView>()!!
        }
        @Suppress("UNCHECKED_CAST")
        val address = withContext(Dispatchers.JavaFx) { view.root.lookup("#modbusAddress") as ComboBox<Pair<String, String>> }
        // Picks the first address and waits until modbusIP follows it, then picks the second; the
        // final check shows the second pick replaced the first machine's signals rather than
        // adding to them.
        for (pick in 0..1) {
            withContext(Dispatchers.JavaFx) { address.value = address.items[pick] } // the address pick
            // The pair's second element is compared with modbusIP, so the wait ends only once the
            // view has taken the picked entry's address.
            until("address ${pick + 1} loaded") { view.modbusIP.value == address.items[pick].second }
        }
        // modbusSignals is read on the FX thread; only TC2_RONL_I may be left.
        assertEquals(listOf("TC2_RONL_I"), withContext(Dispatchers.JavaFx) { view.modbusSignals.map { it.name } })
    }

    /**
     * Must run before any repository or jOOQ call: starts FX once, keeps it running, sets the
     * database connection properties and then initialises, cleans and migrates the database.
     */
    private fun startFxAndDatabase() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // With implicit exit off, closing the last Stage does not shut the FX platform down for
        // later tests.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Evaluates check on the FX thread every 20 ms until it returns true; a timeout after 60 s, or
     * any exception thrown by check, becomes an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
