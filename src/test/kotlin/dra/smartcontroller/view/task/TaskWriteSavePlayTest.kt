/*
 * Takes a Task Writer task from creation to execution against DrcfStandIn. The editor is shown in
 * a real stage, its Move J palette button adds a MoveJNode whose properties are then set in code,
 * and SaveDefinitionAction stores the task. A TaskSavedFileView lists it, and the home player
 * loads and plays it. The controller side is read from the packets DrcfStandIn received, namely
 * one ProgramSave whose text must contain the expected movej line and a SafetyProgramStart.
 * Reports back from the controller move the player's status label from running to ready.
 * RobotInfoController.monitor runs in a child coroutine for the whole test.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramSave
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyProgramStart
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.node.NodeType
import dra.node.Pose
import dra.node.motion.BlendingMode
import dra.node.motion.MoveJNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import dra.smartcontroller.InitProcess
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.task.taskWriter.SaveDefinitionAction
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.Scene
import javafx.stage.Stage
import java.util.ResourceBundle
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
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
import tornadofx.get

/** A task written from the Task Writer's command buttons is saved, shows in the saved-task list, and plays on the controller. */
class TaskWriteSavePlayTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Platform.startup throws IllegalStateException once the toolkit has been started in this JVM,
     * and that case is ignored.
     */
    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    /**
     * Runs before each test, so every test starts from a freshly cleaned and migrated database
     * seeded with the model's safety rows.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // The three database properties are set first, and initDatabase runs after them.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // Every PoseType gets the same pair of limits, so any pose the definition reads finds a
        // row.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge writes the collision row whether or not migration already created one.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Polls check on the JavaFX thread every 20 ms for up to 60 s, and turns a timeout or an
     * exception into an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `a task written with Move J is saved, listed, and played - the controller gets its movej and the player runs until the controller stops`() = runBlocking {
        startFx()
        // The status assertions below read their expected texts from this same bundle, so both
        // sides use the same locale.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            // UNDISPATCHED starts monitor at once, so monitoring is under way before connect is
            // called.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
            try {
                // Connects to the port DrcfStandIn reports.
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val ui = find<UiController>()
                val writer = find<TaskWriterEditController>()
                // Written: a new task (as the blank view's OK does), its main start row chosen, the Move J button pressed, then Save.
                val editor = withContext(Dispatchers.JavaFx) {
                    // After the licence step the program builds MainView in its stage; the boot's global listeners
                    // pass the controller's reports on to the runner of the screen shown.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    writer.newDefinition("w1 task")
                    MainView.genTaskWriterEditView().also {
                        ui.replaceMainSub(it)
                        // shown in the window as the program does, so the palette's scroll pane holds its buttons
                        FX.primaryStage.apply { scene = Scene(find<MainView>().root, 1280.0, 800.0) }.show()
                        // refreshTree runs first so that trees holds the new definition's rows;
                        // first throws NoSuchElementException if no START row exists.
                        writer.refreshTree()
                        writer.selectedItem.value = writer.trees.first { it.type == NodeType.START } // the main routine's start row
                    }
                }
                // The palette button is found by its text among nodes with the button style class,
                // so a changed label would fail this wait.
                until("the Move J button") { editor.root.lookupAll(".button").any { it is Button && it.text == "Move J" } }
                withContext(Dispatchers.JavaFx) {
                    editor.root.lookupAll(".button").first { it is Button && it.text == "Move J" }.let { (it as Button).fire() }
                }
                // Exactly one MoveJNode has to appear, so a double insert fails the wait.
                until("the MoveJ node") { writer.definition.value.findNodesByType(MoveJNode::class).size == 1 }
                withContext(Dispatchers.JavaFx) {
                    // The values the user confirms in the node's property pane: a joint pose, speed and blending.
                    writer.definition.value.findNodesByType(MoveJNode::class).single().apply {
                        position = Position.ABSOLUTE
                        pose = Pose(0.0, 0.0, 90.0, 0.0, 90.0, 0.0)
                        speedType = SpeedType.LOCAL
                        velocity = 30.0
                        acceleration = 60.0
                        operatingMode = OperatingMode.SYNC
                        radius = 0.0
                        blendingMode = BlendingMode.DUPLICATE
                    }
                }
                // Invoked directly, with a non-null taskId taken as the sign that the save has
                // finished.
                SaveDefinitionAction(editor)()
                until("the task saved") { writer.taskId.value != null }

                // Listed: the saved-task list of the Task Writer shows it.
                val listed = withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    (TaskSavedFileView(TaskType.WRITER, "/fxml/taskwriter/TWHomeSavedFileView.fxml").root.lookup("#fileList") as ListView<TaskFile>).items.toList()
                }
                // Comparing the whole list of pairs requires exactly one entry, named "w1 task"
                // and carrying the saved id.
                assertEquals(listOf("w1 task" to writer.taskId.value), listed.map { it.name to it.id })

                // Played: the home player loads the listed task and its Play button is pressed with the robot ready.
                controller.report(DeviceState(RobotState.READY.packetCode))
                // The READY report is awaited on robotStatus before anything is loaded or played.
                until("the robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                val player = withContext(Dispatchers.JavaFx) {
                    // loadDefinition returns true when the listed id loads.
                    assertTrue(find<HomeController>().loadDefinition(listed.single().id))
                    find<PlayerView>().also { ui.replaceMainSub(it) }
                }
                until("the player's task loaded") { find<HomeController>().definition.value != null }
                withContext(Dispatchers.JavaFx) { (player.root.lookup("#btnPlay") as Button).fire() }
                // The program is only read after SafetyProgramStart has arrived.
                until("the program started") { controller.received.any { it is SafetyProgramStart } }
                // Filtered under the received list's own monitor; single then requires exactly one
                // ProgramSave for this play.
                val program = synchronized(controller.received) { controller.received.filterIsInstance<ProgramSave>() }.single().program
                // The Move J node as the writer set it, in the program the controller received.
                assertTrue(program.lines().any { it.trim() == "movej(posj(0.00, 0.00, 90.00, 0.00, 90.00, 0.00), vel=30.00, acc=60.00, radius=0.00, ra=DR_MV_RA_DUPLICATE)" }, program)

                val status = player.root.lookup("#status") as Label
                // The RUNNING mode is awaited first so that the label is read after the player has
                // moved to running.
                until("the player running") { HomeTaskRunner.playMode.value == PlayMode.RUNNING }
                // The label's text is read on the JavaFX thread.
                assertEquals(FX.messages["W_TP_00545_01"], withContext(Dispatchers.JavaFx) { status.text })

                // The controller reports the program stopped: the player is ready to run again.
                controller.report(ProgramExecStatus(ProgramExecStatusType.STOP.packetCode))
                until("the player ready") { HomeTaskRunner.playMode.value == PlayMode.READY }
                // The ready text is compared after the mode has already reached READY.
                assertEquals(FX.messages["W_TP_00684_02"], withContext(Dispatchers.JavaFx) { status.text })
            } finally {
                // runBlocking waits for its children, so the monitoring coroutine is cancelled
                // before the client disconnects and use closes the controller.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }
}
