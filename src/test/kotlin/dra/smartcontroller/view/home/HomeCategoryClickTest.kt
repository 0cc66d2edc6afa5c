/*
 * Checks that a real pointer click on Home's Robot area switches the main sub-view to the workcell
 * manager's Robot category. onHome resets the database and stores the M1013 safety limits. It
 * connects to DrcfStandIn, waits for a ready robot and saves a task through the Task Writer. It
 * then starts MainApp and waits for Home, and only then runs the test body with the saved task's
 * id and the UiController. The test body closes the version warning, hides the loading overlay,
 * loads the task and clicks the area once it is enabled.
 */
package dra.smartcontroller.view.home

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
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.common.view.PopupView
import dra.smartcontroller.InitProcess
import dra.smartcontroller.Loader
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView
import dra.dsl.workcell.WorkcellMainCategory
import dra.smartcontroller.view.task.TaskWriterEditController
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.input.MouseButton
import javafx.scene.robot.Robot
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** Home: a click on a workcell category's area opens that category in the workcell manager. */
class HomeCategoryClickTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Posts the block with runLater and blocks the caller on the future, so a failure inside it is
     * rethrown wrapped in an ExecutionException; called on the JavaFX thread itself it would wait
     * forever.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Checks the condition on the JavaFX thread every 50 ms for up to 120 s. A timeout, or an
     * exception thrown by the condition, becomes an AssertionError named after what, with the
     * cause attached.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(120000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    @Test
    fun `a click on Home's Robot area opens the workcell manager's Robot list`() = onHome { taskId, ui ->
        // The boot's version warning is closed, and its loading overlay let go as a finished boot does (the boot
        // waits at the licence check here); Home takes clicks once a task is loaded.
        val popupLayer = find<PopupView>().root
        // The close button is looked up only once the warning shows, since a null lookup cast to
        // Button would throw.
        waitFor("the version warning") { popupLayer.lookup(".icon-pop-warning")?.isVisible == true }
        onFx { (popupLayer.lookup(".icon-pop-warning").lookup("#btnClose") as Button).fire() }
        onFx { find<MainView>().loading.root.isVisible = false; Loader.hideLoading(); find<HomeController>().loadDefinition(taskId) }
        val area = find<HomeView>().root.lookup("#robotArea")
        waitFor("Home enabled") { !area.isDisabled }
        // a pointer click at the area's centre, picked by the window as a person's click is
        onFx {
            // Robot works in screen coordinates, so the centre of the layout bounds is mapped to
            // the screen: for an area 200 by 100 wide, the local point (100, 50) lands offset by
            // the area's screen position.
            val at = area.localToScreen(area.layoutBounds.centerX, area.layoutBounds.centerY)
            Robot().apply { mouseMove(at); mouseClick(MouseButton.PRIMARY) }
        }
        // The safe cast gives null while another view is shown, so the wait keeps polling instead
        // of throwing.
        waitFor("the workcell manager's Robot list") {
            (ui.mainSubView.value as? WorkCellManagerCategoryView)?.mainCategory == WorkcellMainCategory.Robot
        }
    }

    /** The main window on Home, connected to the controller stand-in, with a task saved from the Task Writer. */
    private fun onHome(block: suspend (taskId: Long, ui: UiController) -> Unit) = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // The safety limits a new task reads for the robot model.
        ClientManager.robotModel.value = RobotModel.M1013
        // There is one speed row and one position row for each PoseType value, so every pose has
        // limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // The jOOQ merge inserts the collision row, or updates it when a row with the same key
        // already exists.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                InitProcess.initSimulatorModel()
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                // Only READY is awaited; the manual safety mode reported just before needs no wait
                // of its own.
                waitFor("robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                // A task saved from the Task Writer.
                val writer = find<TaskWriterEditController>()
                // The new task is created and saved on the JavaFX thread, and its id is read only
                // after saving; the !! fails if saving left it unset.
                withContext(Dispatchers.JavaFx) {
                    writer.newDefinition("picked task")
                    writer.saveDefinition()
                }
                val taskId = writer.taskId.value!!

                onFx { MainApp().start(Stage()) }
                val ui = find<UiController>()
                // Home counts as shown only when the UiController's sub-view and MainView's root
                // are both a HomeView.
                waitFor("Home") { ui.mainSubView.value is HomeView && find<MainView>().currentRootView is HomeView }
                // The block runs inside the try, so the client disconnects after it even when an
                // assertion fails.
                block(taskId, ui)
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
