/*
 * Checks what ticking a workcell item's enable box does while the engine and views run against a
 * rebuilt database. The first test connects to a DrcfStandIn controller, stores a gripper with a
 * tool centre point, and opens its view page. It then fires fxEnable, reads the SetTcpCoordinate
 * the controller received, and waits for the stored item to become enabled. The second test uses
 * no controller: it asks a Peripherals view page whether a disabled welding condition may be
 * enabled while an enabled welding machine is stored. Each test sets up FX and the database
 * itself, so either can run alone.
 */
package dra.smartcontroller.view.workcellmanager

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetTcpCoordinate
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellPosition
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.items.generated.endEffector.gripper.Zimmer_Hcr03_f840eb6d_c088_4833_b6d3_6ad6fe8d95ce_ced9a16d_f77c_458b_bf14_cb9ce0673f6d as ZimmerHcr03
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.CheckBox
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Ticking a workcell item's enable box sends the item to the controller: a TCP item sends its tool centre point. */
class WorkcellItemEnableTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `enabling a TCP item sends SetTcpCoordinate with its values`() = runBlocking {
        try {
            // A second startup in the same JVM throws IllegalStateException, which is ignored
            // here.
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the toolkit alive once this test's Stage is the last one closed or dropped.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // Rebuilt at the start of this test, so the items this test adds are looked up in a
        // database set up for it.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            try {
                // assertTrue rather than check, so a failed connect is reported as an assertion
                // failure.
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                assertTrue(io.engine.client.refreshFwExVersionInfo())
                // The six position values are the ones later expected in the packet, as floats and
                // in this order.
                val item = ZimmerHcr03(name = "Tcp1", toolCenterPosition = WorkcellToolCenterPosition(WorkcellPosition(1.5, 2.0, 130.0, 0.0, 90.0, 45.0)))
                // Stored in the engine, so that the enable lookup by item.id at the end finds it.
                io.engine.workCellManager.add(item)
                val view = withContext(Dispatchers.JavaFx) {
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    InitProcess.initSimulatorModel()
                    // The EndEffector category is used because the gripper's class lies under
                    // endEffector.
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.EndEffector)).also {
                        Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show()
                        // The item is passed directly, just as picking it in the list would do.
                        it.viewViewPage(item) // the item picked in the list
                    }
                }
                // The page may be swapped in later, so the container is polled on the FX thread
                // every 20 ms until it holds a view page, which is then read there as well.
                val page = withTimeout(60000) {
                    while (withContext(Dispatchers.JavaFx) { view.container().item } !is WorkcellItemViewContainerView<*>) delay(20)
                    withContext(Dispatchers.JavaFx) { view.container().item as WorkcellItemViewContainerView<*> }
                }
                // fire toggles the box as a click would, and that starts the send to the
                // controller.
                withContext(Dispatchers.JavaFx) { (page.root.lookup("#fxEnable") as CheckBox).fire() }
                // received is polled from the test coroutine. The first SetTcpCoordinate is taken
                // as soon as one has arrived.
                val sent = withTimeout(60000) {
                    while (controller.received.none { it is SetTcpCoordinate }) delay(20)
                    controller.received.first { it is SetTcpCoordinate } as SetTcpCoordinate
                }
                // single fails unless the packet carries exactly one TCP entry, and that entry
                // must have the item's name.
                assertEquals("Tcp1", sent.data.single().name)
                // Each Double from WorkcellPosition must arrive as the matching Float, in the same
                // order.
                assertEquals(listOf(1.5f, 2.0f, 130.0f, 0.0f, 90.0f, 45.0f), sent.data.single().tcpCoordinate)
                // The stored item, found again by id, must end up enabled. It is polled because
                // the change may land after the packet is seen.
                withTimeout(60000) { while (!io.engine.workCellManager.all().first { it.id == item.id }.enable) delay(20) }
            } finally {
                // Disconnected in finally, so a failed assertion still closes the connection
                // before DrcfStandIn is closed.
                io.engine.client.disconnect()
            }
        }
    }

    @Test
    fun `a disabled welding condition may be enabled while a welding machine is enabled`() = runBlocking {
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
        val io = find<IoController>()
        // The item whose enabling is asked about. It starts disabled.
        val condition = WeldingCondition(enable = false)
        // An already enabled analog welding machine is the case under test.
        io.engine.workCellManager.add(AnalogWeldingMachine(name = "Arc1", enable = true))
        io.engine.workCellManager.add(condition)
        val page = withContext(Dispatchers.JavaFx) {
            find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
            InitProcess.initSimulatorModel()
            // Builds the condition's view page without showing any Stage, since only a method on
            // the page is called. The !! fails the test if no page is returned.
            find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Peripherals)).getViewPage(false, condition)!!
        }
        // isEnableItem must return true here: the enabled machine does not block enabling the
        // condition.
        assertTrue(withContext(Dispatchers.JavaFx) { page.isEnableItem(condition, false) }) // the condition itself does not count
    }
}
