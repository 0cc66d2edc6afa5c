/*
 * Adds two UserCoordinate items and two Pallet4Point items, then edits each one in turn through
 * its category's view page. Each page must show that item's own values, not those of the item
 * opened before it, and saving must store that item's own values. The local edit function drives
 * one round trip: open the view page, press Edit, read one field, optionally type into another,
 * press Confirm, then OK on the save question. It waits with until at each step, because each page
 * swap completes asynchronously, and returns the field text seen on entry. The assertions compare
 * that text, and the stored item fetched back from the workcell manager, against the original
 * item.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.items.generated.peripherals.feeder.Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be as Pallet4Point
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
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
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** Two user coordinates and two pallets, each opened by its view page's Edit one after the other, show and store their own values. */
class ItemEditPagesTest {
    @Test
    fun `each user coordinate and pallet edit page shows its own item and Confirm stores its own values`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the FX toolkit alive after the test stages close.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Loaded from the message/message bundle with FX.locale before any view is built.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        InitProcess.initSimulatorModel()
        // The firmware reply is given inline, and the client connects to the port of this
        // DrcfStandIn.
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                // check throws IllegalStateException if the connection fails, which stops the test
                // before any view is built.
                check(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                withContext(Dispatchers.JavaFx) { find<WorkcellViewController>().registerCustomViews() } // as the main view does at boot
                // The two coordinates differ in id and pose, for example a = 10 against 0, so a
                // page still showing the other item's values fails the checks.
                val ucs = listOf(UserCoordinate(name = "UcRight", coordinateId = 101, userCoordinate = PosePoint("200", "0", "0", "10", "0", "-90")),
                    UserCoordinate(name = "UcLeft", coordinateId = 102, userCoordinate = PosePoint("100", "0", "0", "0", "5", "0")))
                // The rows value also names the pallet and sets the y of every corner, so Pallet3
                // and Pallet5 differ in both rows and pose.
                val pallets = listOf("3", "5").map { rows ->
                    val pose = { x: String -> PosePoint(x, rows, "50", "0", "180", "0") }
                    Pallet4Point(name = "Pallet$rows", palletPosition = WorkcellPallet4PointPosition(rows = rows, pose1 = pose("100"), pose2 = pose("200"), pose3 = pose("300"), pose4 = pose("400")))
                }
                (ucs + pallets).forEach { io.engine.workCellManager.add(it) }
                // Shared by every edit round, since each save question is found through the same
                // PopupView.
                val popups = find<PopupView>()
                // each opened by its Edit, its page read (and, where given, a field changed, as an untouched page has Confirm disabled), then its Confirm and OK
                suspend fun edit(mainCategory: WorkcellMainCategory, item: WorkcellItem, field: String, typed: Pair<String, String>? = null): String {
                    val view = withContext(Dispatchers.JavaFx) {
                        find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to mainCategory)).also {
                            // Only a view whose root has no scene yet is put on a new stage.
                            if (it.root.scene == null) Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show()
                            it.viewViewPage(item)
                        }
                    }
                    // Waits until the container holds a view page whose parameter item has this
                    // item's id, not the previous item's.
                    until("${item.name}'s view page") { (view.container().item as? WorkcellItemViewContainerView<*>)?.parameter?.item?.id == item.id }
                    withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#fxEdit") as Button).fire() }
                    // The Edit button swaps the container to an edit page, and the wait checks
                    // that page's item id again.
                    until("${item.name}'s edit page") { (view.container().item as? WorkcellItemEditContainerView<*>)?.parameter?.item?.id == item.id }
                    // Read before anything is typed, so the returned text is exactly what the page
                    // showed on entry.
                    val shown = withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup(field) as TextField).text }
                    if (typed != null) withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup(typed.first) as TextField).text = typed.second }
                    withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#fxConfirm") as Button).fire() }
                    until("${item.name}'s save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                    // last() picks the newest save question if earlier ones are still listed.
                    withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                    // Returning to a view page marks the end of the save, so the stored item can
                    // be read right after.
                    until("${item.name}'s view page again") { view.container().item is WorkcellItemViewContainerView<*> }
                    return shown
                }
                for (uc in ucs) {
                    // Compared as doubles, so "10" and "10.0" count as equal. The typed pair
                    // changes z to 7.
                    assertEquals(uc.userCoordinate.a.toDouble(), edit(WorkcellMainCategory.Robot, uc, "#poseA", "#poseZ" to "7").toDouble())
                    // Expects the stored pose to be the original with index 2 (z) set to 7.0; for
                    // UcRight, [200, 0, 0, 10, 0, -90] becomes [200, 0, 7, 10, 0, -90].
                    assertEquals(uc.userCoordinate.taskPoseDoubleList().toMutableList().also { it[2] = 7.0 }, (io.engine.workCellManager.all().single { it.id == uc.id } as UserCoordinate).userCoordinate.taskPoseDoubleList())
                }
                for (pallet in pallets) {
                    // Nothing is typed for pallets. The rows text is compared as a string, "3" or
                    // "5".
                    assertEquals(pallet.palletPosition.rows, edit(WorkcellMainCategory.Peripherals, pallet, "#rows"))
                    // pose4 is expected back unchanged, compared as a list of doubles.
                    assertEquals(pallet.palletPosition.pose4.taskPoseDoubleList(), (io.engine.workCellManager.all().single { it.id == pallet.id } as Pallet4Point).palletPosition.pose4.taskPoseDoubleList())
                }
            } finally {
                // Disconnects in finally, even when an assertion fails.
                io.engine.client.disconnect()
            }
        }
    }

    /**
     * Polls on the FX thread every 20 ms for up to 60 s, and turns a timeout or an exception from
     * check into an AssertionError that names the step.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
