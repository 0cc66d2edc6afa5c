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
import dra.common.view.SideView
import dra.smartcontroller.InitProcess
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.HeaderView
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskWriterEditController
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.event.Event
import javafx.scene.control.Button
import javafx.scene.control.TableCell
import javafx.scene.control.TableRow
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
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

/** Home's menu lists the recent tasks; a click on a row (TornadoFX's onUserSelect) loads that task and opens the player. */
class HomeRecentPickTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Queues the block on the FX thread and blocks the caller on the future until it finishes, so
     * a failure inside the block reaches the test thread through get(). It must not be called from
     * the FX thread itself, which would then wait on a task queued behind it.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        // The catch completes the future exceptionally, so a throwing block cannot leave get()
        // waiting forever.
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Re-reads the condition on the FX thread every 50 ms for up to 120 s. A timeout, or an error
     * thrown by the condition, becomes an AssertionError that names what was awaited.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(120000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    @Test
    fun `a row picked in Home's recent list loads its task into the player`() = runBlocking {
        // Platform.startup throws IllegalStateException when the FX toolkit is already running in
        // this JVM, as it is after another test, so that case is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // The test database's connection settings, set as system properties before initDatabase()
        // runs.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        // Cleaned and then migrated, so each run starts from the same schema before any row below
        // is written.
        cleanDatabase()
        migrateDatabase()
        // The safety limits a new task reads for the robot model.
        ClientManager.robotModel.value = RobotModel.M1013
        // One speed row for each PoseType value, all with the same two limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts the collision row or updates it by key, so the write does not fail if
        // the row already exists.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                // Packet monitoring is started so that the reports sent below reach robotInfo.
                io.engine.client.launchPacketMonitoring()
                InitProcess.initSimulatorModel()
                // Manual safety mode is reported first, then READY; the wait below passes only
                // when robotStatus shows READY.
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                waitFor("robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                // A task saved from the Task Writer.
                val writer = find<TaskWriterEditController>()
                // The task is created and saved on the FX thread, and its id is read afterwards.
                // The `!!` fails the test if saving left taskId null.
                withContext(Dispatchers.JavaFx) {
                    writer.newDefinition("picked task")
                    writer.saveDefinition()
                }
                val taskId = writer.taskId.value!!

                // The app is started on the FX thread, because a Stage can only be made there.
                onFx { MainApp().start(Stage()) }
                val ui = find<UiController>()
                // Both the UiController's sub view and MainView's current root must show Home
                // before the header is used.
                waitFor("Home") { ui.mainSubView.value is HomeView && find<MainView>().currentRootView is HomeView }
                // The header's menu button opens the recent list.
                val menu = find<HeaderView>().root.lookup("#controlButton") as Button
                waitFor("menu button enabled") { !menu.isDisabled }
                onFx { menu.fire() }
                val side = find<SideView>().root
                // #open appears in the side view only after the menu has opened.
                waitFor("recent list") { side.lookup("#open") != null }
                onFx { (side.lookup("#open") as Button).fire() }
                // A TableView fills its empty space with rows whose item is null, so the wait is
                // for a row that actually holds a task.
                waitFor("task row") { side.lookupAll(".table-row-cell").any { (it as TableRow<*>).item != null } }
                // A click on the row, as the pointer gives it: press (selects), release, click.
                onFx {
                    // The first filled row must be the task saved above, or the click would test
                    // another task.
                    val row = side.lookupAll(".table-row-cell").first { (it as TableRow<*>).item != null } as TableRow<*>
                    assertTrue((row.item as SavedTaskFileSet).id.value == taskId)
                    val cell = row.lookupAll(".table-cell").last() as TableCell<*, *>
                    // The centre of the row's last cell, in scene coordinates, used as both the
                    // scene and the screen point of the events.
                    val at = cell.localToScene(cell.width / 2, cell.height / 2)
                    // The events come in a pointer's order. Only the press has the primary button
                    // down. clickCount is 1, and stillSincePress is true so the release counts as
                    // a click, not a drag. Event.fireEvent sends each event through the cell's
                    // dispatch chain, so the row's and the table's handlers see it.
                    for (type in listOf(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED))
                        Event.fireEvent(cell, MouseEvent(type, at.x, at.y, at.x, at.y, MouseButton.PRIMARY, 1,
                            false, false, false, false, type == MouseEvent.MOUSE_PRESSED, false, false, false, false, true, null))
                }
                // The task counts as picked only when HomeController's loaded file has the saved
                // id and the player is the main sub view.
                waitFor("the task loaded in the player") {
                    find<HomeController>().taskFile.value?.id == taskId && ui.mainSubView.value is PlayerView
                }
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
