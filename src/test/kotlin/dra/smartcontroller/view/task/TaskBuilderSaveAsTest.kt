/*
 * Opens the full application window against DrcfStandIn with the robot reported ready, then puts a
 * new Task Builder task into its editor. From there it walks the header menu to Save As and
 * confirms the name popup with OK. Finally it checks that the builder task stored under that name
 * carries the editor's UUID. onFx runs a block on the JavaFX thread and blocks the caller until
 * the result arrives, and waitFor polls through onFx. As a result, every read and press of a node
 * happens on the FX thread, while the test itself runs on the runBlocking thread.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.common.view.SideView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.smartcontroller.InitProcess
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.HeaderView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderEditView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.control.Button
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

/** The Task Builder editor's header menu: Save As stores the task under the name the popup gives. */
class TaskBuilderSaveAsTest {
    /**
     * The model field matches the RobotModel.M1013 that is set on ClientManager before anything
     * connects.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Queues block with Platform.runLater and waits on a CompletableFuture for its value. An
     * exception from block completes the future exceptionally, so get rethrows it wrapped in an
     * ExecutionException. Calling onFx from the FX thread itself would deadlock, because get would
     * block the very thread that runLater needs.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Polls every 50 ms for up to 120 s. Because onFx blocks, each check finishes before the next
     * delay begins, and a timeout or an exception from the check becomes an AssertionError.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(120000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    @Test
    fun `Save As from the builder's header menu stores the task under the new name`() = runBlocking {
        // An IllegalStateException here means the toolkit is already running, which is fine for
        // the test.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // The safety limits a new task reads for the robot model.
        ClientManager.robotModel.value = RobotModel.M1013
        // Every PoseType gets the same pair of speed values, so whichever pose a task reads finds
        // a row.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge writes the collision row whether or not migration has already created one for the
        // model.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                // The client connects to the port DrcfStandIn reports.
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                // Packets must be read from the connection for the reports below to reach
                // robotInfo.
                io.engine.client.launchPacketMonitoring()
                InitProcess.initSimulatorModel()
                // Manual safety mode and then READY are reported, and the READY status is awaited
                // before the window opens.
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                waitFor("robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                // MainApp.start needs a Stage built on the FX thread, hence onFx.
                onFx { MainApp().start(Stage()) }
                val ui = find<UiController>()
                waitFor("Home") { ui.mainSubView.value is HomeView }
                // A new builder task in its editor, as the Task Builder's OK opens it.
                val builder = find<TaskBuilderEditController>()
                // newDefinition runs before the edit view is generated, so the view is built
                // around the new builder task.
                withContext(Dispatchers.JavaFx) {
                    builder.newDefinition("b1 task")
                    ui.replaceMainSub(MainView.genTaskBuilderEditView())
                }
                waitFor("the builder editor") { ui.mainSubView.value is TaskBuilderEditView }
                // The header's menu button, then Save As in the menu, then OK on the name the popup offers.
                val menu = find<HeaderView>().root.lookup("#controlButton") as Button
                waitFor("menu button enabled") { !menu.isDisabled }
                onFx { menu.fire() }
                val side = find<SideView>().root
                // lookup returns null until the side menu has built its Save As button.
                waitFor("task menu") { side.lookup("#saveAs") != null }
                onFx { (side.lookup("#saveAs") as Button).fire() }
                // The save-as popup's OK: the one beside its title.
                fun saveAsOk(): Button? {
                    var node: Node? = find<PopupView>().root.lookup("#saveasTitle")
                    while (node != null && node.lookup("#ok") == null) node = node.parent
                    return node?.lookup("#ok") as Button?
                }
                waitFor("save-as popup") { saveAsOk() != null }
                onFx { saveAsOk()!!.fire() }
                // The lookup by name and type returns null until the row exists, so the wait ends
                // once Save As has written it.
                waitFor("the task stored") { TaskRepository["b1 task", TaskType.BUILDER] != null }
                // An equal UUID shows that the stored row is the editor's own task under the
                // popup's name.
                assertEquals(TaskRepository["b1 task", TaskType.BUILDER]!!.uuid, builder.taskUUID.value)
            } finally {
                // Disconnects before use closes the controller.
                io.engine.client.disconnect()
            }
        }
    }
}
