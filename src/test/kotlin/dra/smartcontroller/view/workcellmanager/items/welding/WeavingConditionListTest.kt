/*
 * Drives the weaving condition list page through its buttons and popups on the JavaFX thread,
 * against a cleaned test database, and checks that every condition the page stores shows up in the
 * list without a reload. Each test adds a WeavingCondition to the workcell manager and opens
 * WeavingConditionView for it, with the shared PopupView root in the same StackPane. It then waits
 * for the first page to load. onFx runs UI reads and clicks on the FX thread and returns their
 * result, and waitFor polls such a check until it holds. The first test adds two trapezoidal
 * conditions and a Save As copy. The second duplicates one condition and confirms with OK.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeavingConditionType
import dra.engine.IoController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import tornadofx.find

/** Weaving › Add New Condition and a trapezoidal Save As: each condition they store is listed at once. Runs against the test database. */
class WeavingConditionListTest {
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Platform.startup throws IllegalStateException when the toolkit is already running, as it
        // is for the second test in the same JVM, so that case is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
    }

    /**
     * Queues block with Platform.runLater and blocks the caller on the future. A throw inside
     * block comes back out of get wrapped in an ExecutionException. Calling this from the FX
     * thread itself would hang, because get would wait on the queue that thread is busy with.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Runs condition on the FX thread every 50 ms for up to 60000 ms. A timeout, or an exception
     * from the check, becomes an AssertionError that names what was awaited.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(60000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    /**
     * Looks the node up by CSS id within this node and fires it as a Button. A missing id fails
     * the cast instead of doing nothing.
     */
    private fun Node.fire(id: String) = (lookup("#$id") as Button).fire()

    @Test
    fun `conditions added one after another, and a Save As copy, each appear in the list`() = runBlocking {
        val manager = find<IoController>().engine.workCellManager
        val item = WeavingCondition()
        // The item is added on the FX dispatcher so the manager sees it before the view is created
        // for it.
        withContext(Dispatchers.JavaFx) { manager.add(item) }
        val popupView = find<PopupView>()
        val pane = StackPane()
        // The Scene attaches both roots so that applyCss and lookup can reach their nodes. onDock
        // is called by hand because no window docks the view.
        val view = onFx {
            find(WeavingConditionView::class, params = mapOf("parameter" to BaseWorkcellItemView.Param(WeavingConditionType, item)))
                .also { pane.children.setAll(it.root, popupView.root); Scene(pane, 1280.0, 640.0); it.onDock() }
        }
        // A set page together with openingWeavingCondition being false is taken to mean the first
        // load has finished.
        waitFor("the list loaded") { view.page != null && !view.controller.openingWeavingCondition.value }
        fun listed() = view.fxListView.items.map { it.item.name }

        // the popup the program pushes, with its fields laid out
        suspend fun <T> popup(type: Class<T>): T {
            waitFor("${type.simpleName}") { popupView.popups.any { type.isInstance(it) } }
            return onFx { popupView.popups.last { type.isInstance(it) }.also { it.root.applyCss() } as T }
        }
        for (name in listOf("TrapA1", "TrapB2")) {
            onFx { view.root.fire("btnAddNewCondition") }
            val select = popup(WeavingSelectTypePopup::class.java)
            onFx { select.root.fire("btnTrapezoidal") }
            waitFor("Select enabled") { !select.root.lookup("#btnSelect").isDisabled }
            onFx { select.root.fire("btnSelect") }
            val setting = popup(WeavingTrapezoidalSettingPopup::class.java)
            // Enter Name is the name a new form opens with. Waiting for it ensures the model is
            // filled before the name field is overwritten; otherwise the typed name could be
            // replaced.
            waitFor("the new condition's form") { setting.model.conditionName.value == "Enter Name" }
            onFx { (setting.root.lookup("#fxConditionName") as TextField).text = name; setting.root.fire("btnSave") }
            waitFor("$name listed") { name in listed() }
        }

        // Save As of TrapA1 under a new name, from its row's View Condition on the first page
        onFx { view.query(1) }
        waitFor("TrapA1 on the first page") { "TrapA1" in listed() }
        // CSS and layout are applied so the ListView creates its cells. The cell whose item is
        // TrapA1's WeavingConditionCellItem is picked and its View Condition button is fired.
        onFx { pane.applyCss(); pane.layout(); view.fxListView.lookupAll(".list-cell").first { cell -> (cell as javafx.scene.control.ListCell<*>).item.let { it is WeavingConditionCellItem && it.item.name == "TrapA1" } }.fire("btnViewCondition") }
        val edit = popup(WeavingTrapezoidalSettingPopup::class.java)
        waitFor("TrapA1's form") { edit.model.conditionName.value == "TrapA1" }
        onFx { edit.root.fire("btnEdit") }
        waitFor("the form editable") { !edit.root.lookup("#fxConditionName").isDisabled }
        onFx { (edit.root.lookup("#fxConditionName") as TextField).text = "TrapCopy" }
        // Save As is only fired after it becomes enabled following the rename, so the copy is
        // stored under TrapCopy.
        waitFor("Save As enabled") { !edit.root.lookup("#btnSaveAs").isDisabled }
        onFx { edit.root.fire("btnSaveAs") }
        waitFor("TrapCopy listed") { "TrapCopy" in listed() }
    }

    @Test
    fun `OK after Duplicate stores the copy and ends the duplicate state`() = runBlocking {
        val manager = find<IoController>().engine.workCellManager
        val item = WeavingCondition()
        withContext(Dispatchers.JavaFx) { manager.add(item) }
        val popupView = find<PopupView>()
        val pane = StackPane()
        val view = onFx {
            find(WeavingConditionView::class, params = mapOf("parameter" to BaseWorkcellItemView.Param(WeavingConditionType, item)))
                .also { pane.children.setAll(it.root, popupView.root); Scene(pane, 1280.0, 640.0); it.onDock() }
        }
        waitFor("the list loaded") { view.page != null && !view.controller.openingWeavingCondition.value }
        fun listed() = view.fxListView.items.map { it.item.name }
        suspend fun <T> popup(type: Class<T>): T {
            waitFor("${type.simpleName}") { popupView.popups.any { type.isInstance(it) } }
            return onFx { popupView.popups.last { type.isInstance(it) }.also { it.root.applyCss() } as T }
        }
        onFx { view.root.fire("btnAddNewCondition") }
        val select = popup(WeavingSelectTypePopup::class.java)
        onFx { select.root.fire("btnTrapezoidal") }
        waitFor("Select enabled") { !select.root.lookup("#btnSelect").isDisabled }
        onFx { select.root.fire("btnSelect") }
        val setting = popup(WeavingTrapezoidalSettingPopup::class.java)
        waitFor("the new condition's form") { setting.model.conditionName.value == "Enter Name" }
        onFx { (setting.root.lookup("#fxConditionName") as TextField).text = "TrapD1"; setting.root.fire("btnSave") }
        waitFor("TrapD1 listed") { "TrapD1" in listed() }

        // Selecting the row first chooses which condition Duplicate copies. The copy is expected
        // to be named TrapD1 with (1) appended.
        onFx { view.fxListView.selectionModel.select(view.fxListView.items.first { it.item.name == "TrapD1" }); view.root.fire("btnDuplicateCondition") }
        waitFor("the copy listed") { "TrapD1(1)" in listed() }
        // Layout is applied before OK so that the buttons of the view's root are laid out when it
        // is fired.
        onFx { pane.applyCss(); pane.layout(); view.root.fire("btnOK") }
        waitFor("the duplicate state ended") { !view.dataModel.isDuplicate.value }
        // Beyond being listed, the copy must be stored in the manager once OK ends the duplicate
        // state. childAll is read on the FX thread.
        val names = withContext(Dispatchers.JavaFx) { manager.childAll().filterIsInstance<TrapezoidalWeavingConditionItem>().map { it.name } }
        assertTrue("TrapD1(1)" in names)
    }
}
