package dra.smartcontroller.view.home

import com.google.gson.JsonParser
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyProgramPause
import dra.drcf.client.packet.SafetyProgramRestart
import dra.drcf.client.packet.TaskCycleEnd
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.Tables.TASK_LOG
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
import dra.node.Definition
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
import javafx.application.Platform
import javafx.scene.control.Button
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

/**
 * The player's Pause holds the playing task on the controller (HOLD) and its Play resumes it (PLAY): the player runs again.
 * When the resumed run ends, its totals are written to task_log once.
 */
class PlayerPauseResumeTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // Ignores the IllegalStateException thrown when the FX toolkit is already running in this
        // JVM.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        // Runs before each case, so each case starts on a cleaned, migrated schema with only the
        // rows written here.
        cleanDatabase()
        migrateDatabase()
        // The robot model is set before the safety rows, which are all written for the same model.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts or updates the collision row by key, so repeating it for each case does
        // not fail.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /** A saved task of one joint move. */
    private fun insertTask(): Long = Definition(taskType = dra.common.model.TaskType.TASK_WRITER).apply {
        // The single main-routine node is an absolute joint move to (0, 0, 90, 0, 90, 0) at
        // velocity 30 and acceleration 60, with radius 0. The definition's task type comes from
        // dra.common.model, and the stored row's TaskType.WRITER from the jOOQ enums. The
        // serialized JSON is stored with no workcell items, and the first element of insert's
        // result, the id, is returned for the task_log checks.
        appendNodeToMainRoutine(MoveJNode().apply {
            position = Position.ABSOLUTE
            pose = Pose(0.0, 0.0, 90.0, 0.0, 90.0, 0.0)
            speedType = SpeedType.LOCAL
            velocity = 30.0
            acceleration = 60.0
            operatingMode = OperatingMode.SYNC
            radius = 0.0
            blendingMode = BlendingMode.DUPLICATE
        })
    }.let { TaskRepository.insert(ctx, "p1 task", TaskType.WRITER, JsonParser.parseString(Definition.serialize(it)), emptyList()).first }

    /** The main view's global listeners, which pass the reports on to the player's runner: registered once in this JVM. */
    private fun listenGlobally() {
        // The flag lives in the companion object, so the second case in the same JVM skips
        // registration and keeps the listeners registered by the first.
        if (listening) return
        // A primary stage is set for the default scope before MainView is found and its listeners
        // are registered.
        FX.setPrimaryStage(FX.defaultScope, Stage())
        find<MainView>().registerGlobalListener()
        listening = true
    }

    /**
     * Runs the check on the FX thread every 20 ms for up to 60 s. The caller suspends between
     * checks rather than blocking. A timeout or a failing check becomes an AssertionError naming
     * what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `Pause holds the playing task, Play resumes it and its end writes the totals once`() = runBlocking {
        // Loads the message bundle through TornadoFX's bundle control into FX.messages before any
        // view is built.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        val task = insertTask()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            // UNDISPATCHED starts monitor at once in this coroutine, up to its first suspension,
            // so it is already running before connect. It is cancelled in finally.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                controller.report(DeviceState(RobotState.READY.packetCode))
                until("the robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                // The player, as Home opens it, with the main view's global listeners passing the reports on to its runner.
                val player = withContext(Dispatchers.JavaFx) {
                    listenGlobally()
                    assertTrue(find<HomeController>().loadDefinition(task))
                    find<PlayerView>().also { find<UiController>().replaceMainSub(it) }
                }
                val play = player.root.lookup("#btnPlay") as Button
                val pause = player.root.lookup("#btnPause") as Button
                // Play is fired only once it is enabled, since a disabled Button ignores fire().
                until("Play enabled") { !play.isDisabled }
                withContext(Dispatchers.JavaFx) { play.fire() }
                until("the player running") { HomeTaskRunner.playMode.value == PlayMode.RUNNING }

                until("Pause enabled") { !pause.isDisabled }
                withContext(Dispatchers.JavaFx) { pause.fire() }
                until("the program held") {
                    controller.received.any { it is SafetyProgramPause } && HomeTaskRunner.playMode.value == PlayMode.PAUSE &&
                        robotInfo.programExecStatus.value?.status == ProgramExecStatusType.HOLD.packetCode
                }

                // The same Play button resumes the run; it is awaited again because it changes
                // state after the pause.
                until("Play enabled to resume") { !play.isDisabled }
                withContext(Dispatchers.JavaFx) { play.fire() }
                until("the program playing again") {
                    controller.received.any { it is SafetyProgramRestart } && HomeTaskRunner.playMode.value == PlayMode.RUNNING &&
                        robotInfo.programExecStatus.value?.status == ProgramExecStatusType.PLAY.packetCode
                }

                // One cycle ends, then the program ends by itself (the stand-in adds the stop reason, normal).
                controller.report(TaskCycleEnd(1, 1))
                // The cycle must be counted before STOP is reported, so the totals written at the
                // end include it.
                until("the cycle counted") { HomeTaskRunner.cycleCount.value == 1L }
                controller.report(ProgramExecStatus(ProgramExecStatusType.STOP.packetCode))
                // Waits for the first task_log row of this task.
                until("the totals written") { ctx.fetchCount(TASK_LOG, TASK_LOG.TASK_FILE_ID.eq(task)) > 0 }
                // The pause gives a second write time to appear, so the assertion below catches a
                // duplicate row, not just a missing one.
                delay(2000)
                // Exactly one row, with a cycle count of 1: one list element means one write.
                assertEquals(listOf(1L), ctx.select(TASK_LOG.CYCLE_COUNT).from(TASK_LOG).where(TASK_LOG.TASK_FILE_ID.eq(task)).fetch(TASK_LOG.CYCLE_COUNT))
            } finally {
                // Stops the monitor coroutine before disconnecting, so it does not outlive the
                // case.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }

    @Test
    fun `after a return from jog, the player opened again from Home starts its counters afresh`() = runBlocking {
        // Same bundle and task setup as the first case, on the database the @BeforeTest has just
        // rebuilt.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        val task = insertTask()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            val ui = find<UiController>()
            // Started UNDISPATCHED, as in the first case, so it is running before connect.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
            // Home's pick of the task: the task loaded, then the player opened over Home.
            suspend fun openFromHome() = withContext(Dispatchers.JavaFx) {
                // Home is docked first, then the task is loaded, then the player is docked, so
                // each call repeats Home's pick of the task.
                ui.replaceMainSub(MainView.genHomeView())
                assertTrue(find<HomeController>().loadDefinition(task))
                find<PlayerView>().also { ui.replaceMainSub(it) }
            }
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                controller.report(DeviceState(RobotState.READY.packetCode))
                until("the robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                withContext(Dispatchers.JavaFx) { listenGlobally() }
                // The player from the first pick, kept so that its identity can be checked after
                // the jog round trip.
                val player = openFromHome()
                // One cycle is played, then the program ends by itself.
                val play = player.root.lookup("#btnPlay") as Button
                until("Play enabled") { !play.isDisabled }
                withContext(Dispatchers.JavaFx) { play.fire() }
                until("the player running") { HomeTaskRunner.playMode.value == PlayMode.RUNNING }
                // One cycle is reported and counted before STOP, so the count to keep is 1.
                controller.report(TaskCycleEnd(1, 1))
                until("the cycle counted") { HomeTaskRunner.cycleCount.value == 1L }
                controller.report(ProgramExecStatus(ProgramExecStatusType.STOP.packetCode))
                // After STOP the runner goes back to READY, so the count is no longer changing
                // when jog opens.
                until("the player ready") { HomeTaskRunner.playMode.value == PlayMode.READY }

                // Jog opens over the player and closes back to it: the player keeps its count.
                withContext(Dispatchers.JavaFx) { ui.replaceMainSub(MainView.genJogView()) }
                // popMainSub must return true, that is, a view was popped back to.
                withContext(Dispatchers.JavaFx) { assertTrue(ui.popMainSub()) }
                // The identity check (===) requires the same PlayerView instance back, not a new
                // one.
                until("the player back") { ui.mainSubView.value === player && find<MainView>().currentRootView === player }
                // The count is read on the FX thread and must still be 1 after returning from jog.
                assertEquals(1L, withContext(Dispatchers.JavaFx) { HomeTaskRunner.cycleCount.value })

                // Home, then the task picked there again: the player starts afresh.
                openFromHome()
                // After Home and a new pick, the same runner's count must start again from 0.
                assertEquals(0L, withContext(Dispatchers.JavaFx) { HomeTaskRunner.cycleCount.value })
            } finally {
                // Home again, so that a later case docks the player anew.
                withContext(Dispatchers.JavaFx) { ui.replaceMainSub(MainView.genHomeView()) }
                // Monitoring is cancelled and the client disconnected after Home is docked again,
                // even when a check fails.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }

    /**
     * Shared by every instance of this class, since each test case gets a new instance.
     */
    companion object {
        /**
         * Set by listenGlobally once the global listeners are registered; never cleared.
         */
        private var listening = false
    }
}
