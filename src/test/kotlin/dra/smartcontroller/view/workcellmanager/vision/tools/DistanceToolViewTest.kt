/*
 * Opens a vision job's Edit Job tab inside WorkCellManagerCategoryView, which is shown in a Stage
 * through UiController's main sub view, and drives the DistanceToolView that a tool's Edit opens.
 * Every find uses one tornadofx Scope, so the pages, loading view and controllers the tests read
 * are the same instances the UI uses. editJob prepares the database, the sensor job and its
 * distance tools, then waits for their Edit buttons. edit, calculate, shown and held open a tool,
 * press Calculate, and read the rectangles from the page and from the sensor in the same rounded
 * form, so the two can be compared. Each test disconnects from the sensor in finally.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.view.LoadingView
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsInvalidValueException
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.set
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.smartcontroller.view.workcellmanager.vision.EditJobView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsToolEditor
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.event.Event
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ListCell
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.math.roundToInt
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.Scope
import tornadofx.find
import tornadofx.onChange
import tornadofx.replaceChildren

/** The distance tool page, opened by a tool's Edit in the vision job's tool list, against the vision sensor stand-in. */
class DistanceToolViewTest {
    /**
     * Every find in this class goes through this Scope, so repeated lookups within a test return
     * the same view and controller instances.
     */
    private val scope = Scope()
    /**
     * A getter, so each read calls find. Within the scope, find returns the same LoadingView each
     * time.
     */
    private val loading get() = find<LoadingView>(scope)

    /**
     * A job with its base image and [count] distance tools, its Edit Job tab shown in the workcell manager's page (the
     * vision item's edit page that holds the tab left out), the manager on the screen as the main view shows it.
     */
    private suspend fun editJob(count: Int): Pair<EditJobView, List<ErvsTool>> {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        // the pages read from the (test) database
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        assertTrue(Ervs.connect("192.168.137.5", 20))
        // Deleting every job first makes the tool list hold only the tools inserted here.
        Ervs.deleteAllJobs()
        val job = Ervs.insertJob("Cell A").right().get()
        Ervs.setImageToJob(203, job.id)
        // Tools are inserted in order with names built from the index. For example, count 2 gives
        // Distance_01 and Distance_02.
        val tools = (1..count).map { Ervs.insertTool(job.id, ErvsType.ToolType.Distance, "Distance_0$it").right().get() }
        val ui = find<UiController>(scope)
        val category = find<WorkCellManagerCategoryView>(scope, mapOf("mainCategory" to WorkcellMainCategory.Peripherals))
        withContext(Dispatchers.JavaFx) {
            find<VisionController>(scope).resetAndInitializeWithJobId(job.id)
            val screen = StackPane()
            // Every change of mainSubView replaces the screen's content. it!! fails if mainSubView
            // is ever set to null.
            ui.mainSubView.onChange { screen.replaceChildren(it!!.root) } // as MainView.replaceRootView
            ui.replaceMainSub(category)
            Stage().apply { scene = Scene(screen, 1280.0, 800.0) }.show()
        }
        // The container's item being set is taken to mean the manager page has loaded. Only then
        // is the EditJobView placed into that container.
        until("the manager's page") { category.container().item != null }
        val editJob = withContext(Dispatchers.JavaFx) {
            // EditJobView is given the same container as its anchorPaneTabContent and then
            // replaces the container's content.
            find<EditJobView>(scope, mapOf(EditJobView::anchorPaneTabContent set category.container())).also { category.container().replace(it) }
        }
        // Waits until every tool has a rendered Edit button and the loading view is hidden.
        until("the tool list") { tools.all { editButton(editJob, it) != null } && !loading.isActive() }
        return editJob to tools
    }

    /**
     * Walks the ListView's rendered cells, so only cells that exist on screen are found. Picks the
     * ErvsToolEditor with no job whose tool id matches, and returns that cell's Edit button, or
     * null while no such cell is rendered.
     */
    private fun editButton(editJob: EditJobView, tool: ErvsTool) = editJob.lvVisionTool.lookupAll(".list-cell").map { it as ListCell<*> }
        .firstOrNull { (it.item as? ErvsToolEditor)?.run { job.value == null && this.tool.value?.id == tool.id } == true }
        ?.graphic?.lookup("#btnVisionToolEdit") as Button?

    /** [tool]'s page, opened by its Edit in the list, once loaded. */
    private suspend fun edit(editJob: EditJobView, tool: ErvsTool): DistanceToolView {
        withContext(Dispatchers.JavaFx) { editButton(editJob, tool)!!.fire() }
        val page = find<DistanceToolView>(scope)
        // find returns the same DistanceToolView for every tool in this scope. Checking the shown
        // name stops a page still showing an earlier tool from passing.
        until("${tool.name}'s page") {
            find<UiController>(scope).mainSubView.value === page && page.model.distanceName.value == tool.name && page.model.isLoadCompleted.value && !loading.isActive()
        }
        return page
    }

    /** Calculate pressed, until the page has set the sensor's inspection of [tool] and finished. */
    private suspend fun calculate(page: DistanceToolView, tool: ErvsTool) {
        withContext(Dispatchers.JavaFx) { (page.root.lookup("#btnCalculate") as Button).fire() }
        // The inspection is read from the sensor off the FX thread, while isCalculating is read on
        // it. Both must hold before the wait ends.
        waitFor("the calculation") { Ervs.distanceGetInspection(tool.id).right().get() == 1 && !withContext(Dispatchers.JavaFx) { page.model.isCalculating.value } }
    }

    /** The rectangles A and B on [page], as the corners' x and y in fractions of the image (4 decimals). */
    private suspend fun shown(page: DistanceToolView) = withContext(Dispatchers.JavaFx) {
        // Each corner is divided by the view area's preferred width and height and rounded to 4
        // decimals. For example, x 320 in a 640-wide area gives 0.5. A, B, C and D give eight
        // numbers for each rectangle.
        val (w, h) = page.mediaComponent.viewArea.run { prefWidth to prefHeight }
        with(page.model) {
            listOf(listOf(aCropPointA, aCropPointB, aCropPointC, aCropPointD), listOf(bCropPointA, bCropPointB, bCropPointC, bCropPointD))
                .map { r -> r.flatMap { listOf(it.value.x / w, it.value.y / h) }.map { (it * 10000).roundToInt() / 10000.0 } }
        }
    }

    /** The rectangles the sensor holds for [tool], as [shown] gives them, or null when it holds none (its read is refused). */
    private suspend fun held(tool: ErvsTool) = try {
        // Index 0 of the parallel arrays from x1 to y4 is compared with rectangle A, and index 1
        // with rectangle B, in the same corner order as shown.
        Ervs.getTwoRectangle(tool.id).right().get().second.run {
            (0..1).map { i -> listOf(x1[i], y1[i], x2[i], y2[i], x3[i], y3[i], x4[i], y4[i]).map { (it * 10000).roundToInt() / 10000.0 } }
        }
    } catch (e: ErvsInvalidValueException) {
        // A refused read makes held null, so comparing it with shown fails.
        null
    }

    @Test
    fun `Cancel after rectangle A was moved and calculated sends the rectangles shown again to the sensor (mend 61)`() = runBlocking {
        try {
            val (editJob, tools) = editJob(1)
            val page = edit(editJob, tools[0])
            withContext(Dispatchers.JavaFx) { // rectangle A one pixel to the right
                // The click is fired directly at btnMoveToRight with click count 1 and only the
                // primary button flagged down.
                Event.fireEvent(page.mediaComponent.btnMoveToRight, MouseEvent(MouseEvent.MOUSE_CLICKED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, false, false, false, null))
            }
            calculate(page, tools[0])
            val cancelled = CompletableDeferred<Unit>()
            withContext(Dispatchers.JavaFx) {
                var shown = false
                // The listener is added before Cancel is fired, and completes only on a hide that
                // follows a show.
                loading.root.visibleProperty().addListener { _, _, visible -> if (visible) shown = true else if (shown) cancelled.complete(Unit) }
                page.btnCancel.fire()
            }
            waitFor("the cancel") { cancelled.isCompleted }
            // Calculate already sent the moved rectangle, so equality here means Cancel sent the
            // shown rectangles back to the sensor.
            assertEquals(shown(page), held(tools[0]))
        } finally {
            Ervs.disconnect()
        }
    }

    @Test
    fun `a second tool's first calculation sends its rectangles, equal to the first tool's, to the sensor (mend 74)`() = runBlocking {
        try {
            val (editJob, tools) = editJob(2)
            calculate(edit(editJob, tools[0]), tools[0])
            // popMainSub returns to the tool list, where the second tool's Edit button has to
            // render again.
            withContext(Dispatchers.JavaFx) { find<UiController>(scope).popMainSub() } // the header's Back
            until("the tool list again") { editButton(editJob, tools[1]) != null && !loading.isActive() }
            val page = edit(editJob, tools[1])
            calculate(page, tools[1])
            // The second tool's first calculation must leave the sensor holding the rectangles its
            // page shows. A null from held means none were sent.
            assertEquals(shown(page), held(tools[1]))
        } finally {
            Ervs.disconnect()
        }
    }

    /**
     * Runs check on the FX thread through waitFor.
     */
    private suspend fun until(what: String, check: () -> Boolean) = waitFor(what) { withContext(Dispatchers.JavaFx) { check() } }

    /**
     * Takes a suspending check so that calculate can mix sensor reads off the FX thread with reads
     * on it. It polls every 20 ms for up to 60000 ms.
     */
    private suspend fun waitFor(what: String, check: suspend () -> Boolean) =
        try {
            withTimeout(60000) { while (!check()) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
