package dra.node.welding

import dra.common.view.LoadingView
import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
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
import java.util.UUID
import javafx.application.Platform
import javafx.collections.ListChangeListener
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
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

/** Task Writer › Welding: after the welding condition popup's Cancel the command keeps its condition. */
class StartWeldingViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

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

    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `the condition is kept after the condition popup's Cancel`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                // Connected as the boot connects (the robot model, its simulator model).
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                InitProcess.initSimulatorModel()
                // A digital welding machine, its condition C1 and a torch.
                val machine = DigitalWeldingMachine(name = "DW", enable = true, testSignalR2M = SettingInterface("testSignalR2M",
                    parameters = listOf("Inching Plus", "Inching Minus", "Gas Test").map { SettingValues(it, enable = true) }))
                val group = WeldingCondition()
                val c1 = DigitalWeldingConditionItem(name = "C1", weldingMachineId = machine.id, moveSpeedMin = "10", moveSpeedMax = "100", moveSpeedValue = "50")
                val torch = Torch(name = "T1", enable = true)
                assertTrue(io.engine.workCellManager.add(machine) && io.engine.workCellManager.add(group) && io.engine.workCellManager.childAdd(c1, group, group.name))
                assertTrue(io.engine.workCellManager.add(torch))
                val writer = find<TaskWriterEditController>()
                // A Welding command of a new task in the editor, its property view shown, as the program shows it.
                val (node, editor) = withContext(Dispatchers.JavaFx) {
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    writer.newDefinition("welding", listOf(machine.id, group.id, torch.id), listOf(c1.id))
                    writer.definition.value.refreshInstance()
                    val node = WeldingNode()
                    writer.definition.value.appendNodeToMainRoutine(node)
                    val main = find<MainView>()
                    node to MainView.genTaskWriterEditView().also {
                        find<UiController>().replaceMainSub(it)
                        FX.primaryStage.apply { scene = Scene(main.root, 1280.0, 800.0) }.show()
                        writer.refreshTree()
                        it.taskList.selectionModel.clearAndSelect(it.taskList.items.indexOfFirst { tree -> tree.node === node })
                        it.tabCommand.tabPane.selectionModel.select(it.tabProperty)
                    }
                }
                // Shown (its condition box skinned), as a person sees it before choosing.
                until("the Welding view") { (editor.propertyPane.lookup("#comboWeldingCondition") as? ComboBox<*>)?.skin != null }
                @Suppress("UNCHECKED_CAST")
                val combo = withContext(Dispatchers.JavaFx) { editor.propertyPane.lookup("#comboWeldingCondition") as ComboBox<UUID> }
                val view = withContext(Dispatchers.JavaFx) { editor.propertyPane.lookup("#btnWeldingConditionView") as Button }
                // C1 and T1 chosen, the condition's View opens its popup.
                withContext(Dispatchers.JavaFx) {
                    (editor.propertyPane.lookup("#comboTCP") as ComboBox<*>).selectionModel.select(0)
                    combo.selectionModel.select(c1.id)
                    view.fire()
                }
                val popups = editor.fxPopupContainerBackground.parent as Parent
                until("the condition popup") { popups.isVisible && popups.lookup("#btnCancel") != null }
                // Its Cancel: the popup closes (under the loading overlay) and the command's lists are refilled.
                var refills = 0
                withContext(Dispatchers.JavaFx) {
                    combo.items.addListener(ListChangeListener { refills++ })
                    (popups.lookup("#btnCancel") as Button).fire()
                }
                until("the popup closed and the lists refilled") { !popups.isVisible && refills > 0 && !find<LoadingView>().isActive() }
                withContext(Dispatchers.JavaFx) {
                    assertEquals(c1.id, combo.value)
                    assertTrue(!view.isDisabled, "the condition's View button is enabled")
                    (editor.propertyPane.lookup("#confirm") as Button).fire()
                }
                until("the condition in the command") { node.weldingConditionItem != null }
                assertEquals(c1.id, node.weldingConditionItem)
            } finally {
                client.disconnect()
            }
        }
    }
}
