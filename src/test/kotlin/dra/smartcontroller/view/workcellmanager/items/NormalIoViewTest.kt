/*
 * Two tests on the Normal I/O page. The first fills RobotInfoController's global normal I/O,
 * Safety I/O and remote output values, docks the view page and reads the shown function texts and
 * the per-port Safety I/O and remote output flags. The second runs the boot steps against
 * DrcfStandIn and the test database, then opens the Normal I/O edit page from the Robot category.
 * It saves a change on a port the stored Safety I/O takes, then checks three things: a list popup
 * names the port, no Normal I/O packet reaches DrcfStandIn, and the stored function is unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.ListCellData
import dra.common.view.ListPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.SafetyIoInput
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import java.util.ResourceBundle
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ListView
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** Normal I/O View page: each port shows its stored function; the Save check knows the ports the Safety I/O and the remote control take. */
class NormalIoViewTest {
    @Test
    fun `each port shows its stored function, and ports taken by the Safety I-O or the remote control are flagged`() {
        try { Platform.startup { } } catch (e: IllegalStateException) { /* already started by another test */ }
        // The shown function names come from this bundle, so it is loaded before the view is made.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        val result = CompletableFuture<List<Any>>()
        Platform.runLater {
            // The whole setup runs on the FX thread; a failure completes the future exceptionally
            // and get rethrows it.
            result.complete(runCatching {
                find<RobotInfoController>().apply {
                    // 16 input ports with port 3 on POWER_ON and 16 output ports with port 16 on
                    // AUTO_MODE; every other port is NOT_USED.
                    globalNormalIOVal.value = (1..16).map { NormalIoConfig(NormalIoType.INPUT.packetCode.toInt(), it, if (it == 3) "POWER_ON" else "NOT_USED") } +
                        (1..16).map { NormalIoConfig(NormalIoType.OUTPUT.packetCode.toInt(), it, if (it == 16) "AUTO_MODE" else "NOT_USED") }
                    globalSafetyIOVal.value = SafetyIoConfig().apply { inputFunction2 = SafetyIoInput.EMERGENCY_STOP } // ports 3-4
                    globalRemoteOutputVal.value = listOf(GPIOPorts.PORT_16)
                }
                // The page's item type is the workcell NormalIoType, named in full because the
                // packet NormalIoType is imported.
                val view = find<NormalIoView>(FX.defaultScope, mapOf("parameter" to BaseWorkcellItemView.Param(dra.dsl.workcell.static_.robot.robot.NormalIoType, NormalIo())))
                view.onDock()
                // Looks up a text field by its id in the docked view's node tree.
                fun text(id: String) = (view.root.lookup("#$id") as TextField).text
                listOf(text("inputFunction1"), text("inputFunction3"), text("outputFunction16"),
                    (1..4).map { view.safetyInputBindings[it].value }, view.remoteOutputBindings[16].value, view.remoteOutputBindings[15].value)
            }.getOrElse { result.completeExceptionally(it); return@runLater })
        }
        // Input 1 shows Not Used, input 3 Power On (H) and output 16 Auto Mode (L); only ports 3
        // and 4 are flagged for Safety I/O and only output 16 for remote output.
        assertEquals(listOf("Not Used", "Power On (H)", "Auto Mode (L)", listOf(false, false, true, true), true, false), result.get(30, TimeUnit.SECONDS))
    }

    @Test
    fun `a Save that changes a port the Safety I-O takes shows the not-available list and sends nothing`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { /* already started by another test */ }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Polls check on the FX thread every 20 ms; after 60 seconds the timeout is rethrown as an
        // AssertionError naming what was awaited.
        suspend fun until(what: String, check: () -> Boolean) = try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                // Connection and firmware fetch come first, then the boot steps below in their
                // listed order.
                assertTrue(io.engine.client.refreshFwExVersionInfo())
                InitProcess.initSimulatorModel()
                // The stored workcell items are handed over before beforeInitPacket and
                // callInitWciAfterConnect run.
                find<RobotInfoController>().initWorkcellItems = io.engine.workCellManager.all()
                InitProcess.beforeInitPacket()
                InitProcess.callInitWciAfterConnect()
                // the stored Safety I/O takes input ports 1-2 (emergency stop), as the boot reads it
                SafetyRepository.updateSafetyIoConfig(SafetyRepository.safetyIoConfig().apply { inputFunction1 = SafetyIoInput.EMERGENCY_STOP })
                val view = withContext(Dispatchers.JavaFx) {
                    // Control authority is set to GRANTED for this run.
                    find<RobotInfoController>().authority = RobotControlPermissionType.GRANTED
                    // Refreshed from the repository right after the update above, so the page sees
                    // the new Safety I/O.
                    find<RobotInfoController>().globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
                    find<WorkcellViewController>().registerCustomViews()
                    // Starts with no pending change in the workspace.
                    find<WorkspaceController>().isChange.value = false
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Robot)).also {
                        // The category view is placed in a 1280 by 800 stage that is shown.
                        Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show()
                    }
                }
                val stored = io.engine.workCellManager.all().single { it is NormalIo }
                // withContext waits for its launched child, so viewEditPage has run on the FX
                // thread before until starts polling.
                withContext(Dispatchers.JavaFx) { launch { view.viewEditPage(dra.dsl.workcell.static_.robot.robot.NormalIoType, stored) } }
                // Ready once the container holds an edit page whose item id is the stored
                // NormalIo's id.
                until("the edit page") { (view.container().item as? WorkcellItemEditContainerView<*>)?.parameter?.item?.id == stored.id }
                withContext(Dispatchers.JavaFx) {
                    val page = view.container().item as WorkcellItemEditContainerView<*>
                    @Suppress("UNCHECKED_CAST")
                    (page.root.lookup("#inputFunction1") as ComboBox<NormalIoInput>).value = NormalIoInput.POWER_ON
                    (page.root.lookup("#fxConfirm") as Button).fire()
                }
                val popups = find<PopupView>()
                // The test waits for a ListPopup to appear after the confirm rather than reading
                // at once.
                until("the not-available list") { popups.findPopups<ListPopup>().isNotEmpty() }
                val rows = withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    ((popups.findPopups<ListPopup>().last() as ListPopup).root.lookup("#fxListView") as ListView<ListCellData>).items.toList()
                }
                // One row: input 1 and the range it falls into, ports 1-2 of the Safety I/O.
                assertEquals(listOf(ListCellData("Input 1", "Port 1-2(Safety I/O)")), rows)
                // The packet NormalIo is named in full because the workcell NormalIo is imported;
                // none has been received.
                assertEquals(emptyList(), controller.received.filterIsInstance<dra.drcf.client.packet.NormalIo>())
                // Input port 1 still stores NOT_USED, so the refused Save wrote nothing.
                assertEquals("NOT_USED", NormalIoRepository.normalIoConfig().single { it.type == NormalIoType.INPUT.packetCode.toInt() && it.port == 1 }.function)
            } finally {
                // Disconnect in finally so a failure still closes the client before use closes
                // DrcfStandIn.
                io.engine.client.disconnect()
            }
        }
    }
}
