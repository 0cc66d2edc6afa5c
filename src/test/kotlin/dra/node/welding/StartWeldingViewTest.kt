package dra.node.welding

import dra.common.view.LoadingView
import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.EngineWorkcellManager
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.TaskWriterEditController
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import java.util.UUID
import javafx.application.Platform
import javafx.collections.ListChangeListener
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.stage.Stage
import kotlin.test.BeforeTest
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
import tornadofx.FX
import tornadofx.find

/**
 * Task Writer › Welding: after the welding condition popup's Cancel the command keeps its condition; an analog
 * condition's View opens its popup; a condition saved from its popup stays with its machine.
 */
class StartWeldingViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before each test, so every test sees an empty migrated database and the same robot
     * model.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013
    }

    /**
     * Wraps a timeout, or any exception thrown by check, in an AssertionError naming what.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * A Welding command of a new task in the editor with [workcells] and [children] chosen, its property view shown, as
     * the program shows it. The class's tests share one JVM, so the main view's window is made once.
     */
    private suspend fun weldingCommand(workcells: List<UUID>, children: List<UUID>): Pair<WeldingNode, TaskWriterEditView> {
        // The controller and MainView come from find. The primary stage is set before the task
        // view is built, and the scene is set and shown after replaceMainSub; both happen only
        // while main.root has no scene.
        val writer = find<TaskWriterEditController>()
        val (node, editor) = withContext(Dispatchers.JavaFx) {
            val main = find<MainView>()
            if (main.root.scene == null) FX.setPrimaryStage(FX.defaultScope, Stage())
            // The definition is refreshed before the node is appended to its main routine.
            writer.newDefinition("welding", workcells, children)
            writer.definition.value.refreshInstance()
            val node = WeldingNode()
            writer.definition.value.appendNodeToMainRoutine(node)
            node to MainView.genTaskWriterEditView().also {
                find<UiController>().replaceMainSub(it)
                if (main.root.scene == null) FX.primaryStage.apply { scene = Scene(main.root, 1280.0, 800.0) }.show()
                writer.refreshTree()
                // refreshTree runs first so the new node's tree entry exists; it is found by
                // identity, and selecting it and the Property tab puts the command's view in the
                // property pane.
                it.taskList.selectionModel.clearAndSelect(it.taskList.items.indexOfFirst { tree -> tree.node === node })
                it.tabCommand.tabPane.selectionModel.select(it.tabProperty)
            }
        }
        // Shown (its condition box skinned), as a person sees it before choosing.
        until("the Welding view") {
            (editor.propertyPaneView as? StartWeldingView)?.node === node &&
                (editor.propertyPane.lookup("#comboWeldingCondition") as? ComboBox<*>)?.skin != null
        }
        // Returned only once the pane shows StartWeldingView for this node with a skinned
        // condition box.
        return node to editor
    }

    /** [condition] and the first torch chosen in the command, the condition's View opens its popup, whose layer is returned. */
    private suspend fun openCondition(editor: TaskWriterEditView, condition: UUID): Parent {
        // All three steps run in one FX-thread block, so no layout pass runs between choosing the
        // items and firing View.
        withContext(Dispatchers.JavaFx) {
            (editor.propertyPane.lookup("#comboTCP") as ComboBox<*>).selectionModel.select(0)
            // lookup only yields ComboBox<*>; the cast to ComboBox<UUID> is unchecked, and
            // select(condition) depends on the items being ids.
            @Suppress("UNCHECKED_CAST")
            (editor.propertyPane.lookup("#comboWeldingCondition") as ComboBox<UUID>).selectionModel.select(condition)
            (editor.propertyPane.lookup("#btnWeldingConditionView") as Button).fire()
        }
        // The popup layer is the parent of fxPopupContainerBackground; waiting for #btnCancel as
        // well as visibility makes sure the popup content has loaded.
        val popups = editor.fxPopupContainerBackground.parent as Parent
        until("the condition popup") { popups.isVisible && popups.lookup("#btnCancel") != null }
        return popups
    }

    /** Connected as the boot connects (the robot model, its simulator model), then [block] with the workcell items. */
    private fun connected(block: suspend (EngineWorkcellManager) -> Unit) = runBlocking {
        // Starts the toolkit, or ignores the IllegalStateException if it is already running.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // The order is kept: connect, firmware extension info, simulator model, then the
                // test body.
                assertTrue(client.refreshFwExVersionInfo())
                InitProcess.initSimulatorModel()
                block(io.engine.workCellManager)
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `the condition is kept after the condition popup's Cancel`() = connected { items ->
        // A digital welding machine, its condition C1 and a torch.
        val machine = DigitalWeldingMachine(name = "DW", enable = true, testSignalR2M = SettingInterface("testSignalR2M",
            parameters = listOf("Inching Plus", "Inching Minus", "Gas Test").map { SettingValues(it, enable = true) }))
        // The group holds C1, whose move speed range is 10 to 100 with 50 as its value.
        val group = WeldingCondition()
        val c1 = DigitalWeldingConditionItem(name = "C1", weldingMachineId = machine.id, moveSpeedMin = "10", moveSpeedMax = "100", moveSpeedValue = "50")
        val torch = Torch(name = "T1", enable = true)
        // Each add and childAdd must report success; && stops at the first failure, so no later
        // items are added after one fails.
        assertTrue(items.add(machine) && items.add(group) && items.childAdd(c1, group, group.name))
        assertTrue(items.add(torch))
        // The command gets the machine, group and torch as workcells and C1 as its child.
        val (node, editor) = weldingCommand(listOf(machine.id, group.id, torch.id), listOf(c1.id))
        @Suppress("UNCHECKED_CAST")
        val combo = withContext(Dispatchers.JavaFx) { editor.propertyPane.lookup("#comboWeldingCondition") as ComboBox<UUID> }
        val view = withContext(Dispatchers.JavaFx) { editor.propertyPane.lookup("#btnWeldingConditionView") as Button }
        // C1 and T1 chosen, the condition's View opens its popup.
        val popups = openCondition(editor, c1.id)
        // Its Cancel: the popup closes (under the loading overlay) and the command's lists are refilled.
        var refills = 0
        // The listener is added in the same FX step that fires Cancel, so the refill that follows
        // is always counted.
        withContext(Dispatchers.JavaFx) {
            combo.items.addListener(ListChangeListener { refills++ })
            (popups.lookup("#btnCancel") as Button).fire()
        }
        // All three must hold at once: popup hidden, combo items changed at least once, and the
        // loading overlay inactive.
        until("the popup closed and the lists refilled") { !popups.isVisible && refills > 0 && !find<LoadingView>().isActive() }
        withContext(Dispatchers.JavaFx) {
            // After the refill the combo must still hold C1's id and View must be enabled; Confirm
            // then writes the command.
            assertEquals(c1.id, combo.value)
            assertTrue(!view.isDisabled, "the condition's View button is enabled")
            (editor.propertyPane.lookup("#confirm") as Button).fire()
        }
        // weldingConditionItem is polled until set, then must equal C1's id.
        until("the condition in the command") { node.weldingConditionItem != null }
        assertEquals(c1.id, node.weldingConditionItem)
    }

    @Test
    fun `an analog condition's View opens its editor`() = connected { items ->
        // An analog welding machine (its default output ports, its voltage and wire feed ranges), its condition C1 and a torch.
        val machine = AnalogWeldingMachine(name = "AW", enable = true,
            analogOutputVoltage = AnalogSignalValues(valueForMin = "10", valueForMax = "40"),
            analogOutputWFSpeed = AnalogSignalValues(valueForMin = "1", valueForMax = "20"))
        // C1 targets 20 for voltage and 5 for wire feed, both inside the machine's 10 to 40 and 1
        // to 20 ranges.
        val group = WeldingCondition()
        val c1 = AnalogWeldingConditionItem(name = "C1", weldingMachineId = machine.id, voltageTarget = "20", wfSpeedTarget = "5",
            expCurrentTarget = "200", moveSpeedTarget = "50", moveSpeedMin = "10", moveSpeedMax = "100")
        val torch = Torch(name = "T1", enable = true)
        // All four additions must report success, and && stops at the first failure.
        assertTrue(items.add(machine) && items.add(group) && items.childAdd(c1, group, group.name) && items.add(torch))
        // Only the editor is needed; the node is not checked in this test.
        val (_, editor) = weldingCommand(listOf(machine.id, group.id, torch.id), listOf(c1.id))
        // The popup shows C1; its Cancel leaves the editor as it was.
        val popups = openCondition(editor, c1.id)
        // The popup's name field is filled after it opens, so it is polled; as? keeps the check
        // null-safe while the field is absent.
        until("the popup showing C1") { (popups.lookup("#fxConditionName") as? TextField)?.text == "C1" }
        withContext(Dispatchers.JavaFx) { (popups.lookup("#btnCancel") as Button).fire() }
        // Here the popup closing and the overlay ending are enough; no list refill is awaited.
        until("the popup closed") { !popups.isVisible && !find<LoadingView>().isActive() }
    }

    @Test
    fun `a condition saved from its View keeps its machine`() = connected { items ->
        // Two enabled digital welding machines, DW0 the first; the condition C1 is DW's.
        val first = DigitalWeldingMachine(name = "DW0", enable = true)
        val machine = DigitalWeldingMachine(name = "DW", enable = true, testSignalR2M = SettingInterface("testSignalR2M",
            parameters = listOf("Inching Plus", "Inching Minus", "Gas Test").map { SettingValues(it, enable = true) }))
        val group = WeldingCondition()
        val c1 = DigitalWeldingConditionItem(name = "C1", weldingMachineId = machine.id, moveSpeedMin = "10", moveSpeedMax = "100", moveSpeedValue = "50")
        val torch = Torch(name = "T1", enable = true)
        // first is added ahead of machine and is not among the command's workcells, so the last
        // assertion can tell C1's own machine from the first one.
        assertTrue(items.add(first) && items.add(machine) && items.add(group) && items.childAdd(c1, group, group.name) && items.add(torch))
        // Only DW, the group and the torch are the command's workcells.
        val (_, editor) = weldingCommand(listOf(machine.id, group.id, torch.id), listOf(c1.id))
        // C1's View, its Edit, a new move speed, its Save.
        val popups = openCondition(editor, c1.id)
        // #fxMoveSpeedValue becoming enabled marks that Edit has taken effect.
        withContext(Dispatchers.JavaFx) { (popups.lookup("#btnEdit") as Button).fire() }
        until("edit mode") { popups.lookup("#fxMoveSpeedValue")?.isDisabled == false }
        // 60 replaces the stored 50, and Save is then polled until enabled.
        withContext(Dispatchers.JavaFx) { (popups.lookup("#fxMoveSpeedValue") as TextField).text = "60" }
        until("Save enabled") { popups.lookup("#btnSave")?.isDisabled == false }
        withContext(Dispatchers.JavaFx) { (popups.lookup("#btnSave") as Button).fire() }
        // The save is seen through the workcell manager: C1 read back by its id must no longer
        // hold 50.
        until("C1 saved") { (items.childOne(c1.id) as DigitalWeldingConditionItem).moveSpeedValue != "50" }
        // The message carries DW0's id, so a failure shows whether C1 moved to the first machine.
        assertEquals(machine.id, (items.childOne(c1.id) as DigitalWeldingConditionItem).weldingMachineId, "C1's machine (DW0 is ${first.id})")
    }
}
