package dra.smartcontroller.view.setup

import com.google.gson.JsonParser
import dra.common.view.InformationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.ProgramSave
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.RemoteControlSetting
import dra.drcf.client.packet.RemoteControlSignalResult
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyProgramStart
import dra.drcf.client.packet.SafetyProgramStop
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
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.RemoteControl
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
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.RemoteTaskPopup
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.TextField
import javafx.scene.Scene
import javafx.stage.Stage
import java.util.ResourceBundle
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
import tornadofx.FXResourceBundleControl
import tornadofx.UIComponent
import tornadofx.find

/**
 * Remote control set up on its setup page (a task picked, a start port, confirmed, started) opens its monitoring view,
 * laid out in the window with the task's name, and runs the picked task on the controller's start signal and stops it
 * on the stop signal. It reads remote control "In use" while the controller reports it on (the AUTO mode the view asks
 * for), and a task running when the controller reports it off (MANUAL) is stopped.
 */
class RemoteControlRunTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before each test, so every run starts on an emptied database that migrateDatabase has
     * rebuilt, with no tasks or settings from an earlier run.
     */
    @BeforeTest
    fun database() {
        // JavaFX throws IllegalStateException when the toolkit is already started, for example by
        // another test in the same JVM, so swallowing it makes the startup repeatable.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Keeps the toolkit alive after the last window closes, so a later test can still open
        // stages.
        Platform.setImplicitExit(false)
        // Connection settings are set here, ahead of the initDatabase call below.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // The engine's robot model; every safety row seeded below is for the same model.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        // General speed and force limits, each given as a pair of string values.
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // Joint position limits of plus and minus 360 for every pose type.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge inserts the collision row or updates it if one already exists, so seeding does not
        // fail on a duplicate key.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
        // The page's precondition: safety input 1 in remote-control mode.
        SafetyRepository.updateSafetyIoConfig(SafetyRepository.safetyIoConfig().apply { inputFunction1 = SafetyIoInput.REMOTE_CONTROL_MODE })
    }

    /** A saved Task Writer task with one Move J to [pose]. */
    private fun saveTask(name: String, pose: Pose) = Definition(taskType = dra.common.model.TaskType.TASK_WRITER).apply {
        // The only node of the main routine; its absolute joint pose is what the generated program
        // is later checked for.
        appendNodeToMainRoutine(MoveJNode().apply {
            position = Position.ABSOLUTE
            this.pose = pose
            speedType = SpeedType.LOCAL
            velocity = 30.0
            acceleration = 60.0
            operatingMode = OperatingMode.SYNC
            radius = 0.0
            blendingMode = BlendingMode.DUPLICATE
        })
    }.let { TaskRepository.insert(ctx, name, TaskType.WRITER, JsonParser.parseString(Definition.serialize(it)), emptyList()).first }

    /**
     * Polls `check` every 20 ms for up to 60 s. The timeout, and any exception thrown by `check`
     * itself, is rethrown as an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        // `check` runs on the JavaFX thread because it reads nodes and properties that thread
        // owns; the delay runs outside it, so the UI keeps updating between polls.
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Inline and reified, so both `T::class` and `findPopups<T>()` see the concrete popup type.
     */
    private suspend inline fun <reified T : UIComponent> popup(): T {
        until(T::class.simpleName!!) { find<PopupView>().findPopups<T>().isNotEmpty() }
        // When several popups of the type are open, the most recently added one is returned.
        return withContext(Dispatchers.JavaFx) { find<PopupView>().findPopups<T>().last() }
    }

    /**
     * Looks up a Button by its id and fires it on the JavaFX thread; the cast fails if the id is
     * missing or names another control.
     */
    private suspend fun fire(view: UIComponent, id: String) = withContext(Dispatchers.JavaFx) { (view.root.lookup("#$id") as Button).fire() }

    @Test
    fun `the task picked on the setup page plays on the start signal, stops on the stop signal and when remote control turns off`() = runBlocking {
        // The message bundle is loaded before any view is built; the in-use label check near the
        // end compares against it.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // Saved only so the picker lists more than one task; the test picks the second.
        saveTask("r1 task", Pose(0.0, 0.0, 90.0, 0.0, 90.0, 0.0))
        // `picked` is the new task's id, taken from the first element of `insert`'s result, and is
        // later matched against list items and the saved default task.
        val picked = saveTask("r2 task", Pose(0.0, 10.0, 80.0, 0.0, 90.0, 0.0))
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does
                InitProcess.initSimulatorModel()
                // Written on the JavaFX thread because views bind to these properties.
                withContext(Dispatchers.JavaFx) {
                    // as the preloader reads them at boot
                    robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
                    robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()
                }
                // READY and MANUAL start the test with remote control off; MANUAL is reported
                // again near the end to turn it off.
                controller.report(DeviceState(RobotState.READY.packetCode))
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                // Waits until packet monitoring has carried both reports into RobotInfoController.
                until("the robot ready") { robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL }

                // The main view with its global listeners, on the setup screen's remote-control page.
                val main = withContext(Dispatchers.JavaFx) {
                    // A fresh primary stage whose shown scene holds the main view, so nodes get
                    // real layout bounds for the layout check below.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        registerGlobalListener()
                        ui.replaceMainSub(MainView.genSetupView())
                        FX.primaryStage.apply { scene = Scene(root); show() } // the pendant's window, where the screens are laid out
                    }
                }
                // The setup view attaches after its loading step; a non-null parent means it is in
                // the scene.
                until("the setup screen on its language page, after its loading step") { find<SetupMenuView>().root.parent != null }
                val page = withContext(Dispatchers.JavaFx) {
                    find<PermissionBtnController>().change(PermissionStatus)
                    find<SetupController>().passwordLock.value = false
                    // `buttons` pairs each Button with its SetupMenu; the one paired with
                    // REMOTE_CONTROL is fired.
                    find<SetupMenuView>().buttons.first { it.second == SetupMenu.REMOTE_CONTROL }.first.fire()
                    find<SetupRemoteControlView>()
                }
                @Suppress("UNCHECKED_CAST")
                val startPort = page.root.lookup("#taskStartPort") as ComboBox<GPIOPorts>
                // Waiting for NOT_USED makes sure PORT_03 is chosen only after the page has loaded
                // its own port value.
                until("the page's ports loaded") { startPort.value == GPIOPorts.NOT_USED }

                // Search lists the saved tasks; the second is picked.
                fire(page, "search")
                val picker = popup<dra.smartcontroller.view.RemoteTaskLoadPopup>()
                withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    val list = picker.root.lookup("#listView") as ListView<SavedTaskFileSet>
                    // `single` fails if the picked id is missing from the list or appears more
                    // than once.
                    list.selectionModel.select(list.items.single { it.id.value == picked })
                }
                fire(picker, "btnOK")
                // The page shows the task name with ".tw" appended, while the monitoring label
                // below shows it without the extension.
                until("the task shown") { (page.root.lookup("#taskNameField") as TextField).text == "r2 task.tw" }

                // Remote control ticked, task start on port 3, confirmed.
                withContext(Dispatchers.JavaFx) {
                    (page.root.lookup("#useRemoteControl") as CheckBox).fire()
                    startPort.value = GPIOPorts.PORT_03
                }
                fire(page, "confirm")
                fire(popup<InformationOkPopup>(), "btnOk")
                // Reads the saved rows back by each meta's packetCode: the use flag, the default
                // task id as a Long, and the start port code must all match.
                until("the settings saved") {
                    RemoteControl.selectRemoteControl().let {
                        it[RemoteControlMeta.USE_REMOTE_CONTROL.packetCode].used && it[RemoteControlMeta.DEFAULT_TASK.packetCode].task.toLong() == picked &&
                            it[RemoteControlMeta.TASK_START.packetCode].port == GPIOPorts.PORT_03.packetCode
                    }
                }

                // Start opens the monitoring popup, which sets the controller's remote control with the saved start port.
                until("start enabled") { !(page.root.lookup("#startRemoteControl") as Button).isDisabled }
                // Fired only after the wait above, because the button stays disabled until the
                // settings are saved.
                fire(page, "startRemoteControl")
                until("the remote-task popup") { main.currentRootView is RemoteTaskPopup }
                until("the remote control setting sent") {
                    // The sole data element's third controlInput byte must equal PORT_03's code,
                    // as a byte.
                    controller.received.any { it is RemoteControlSetting && it.data.single().controlInput[2] == GPIOPorts.PORT_03.packetCode.toByte() }
                }
                assertEquals("r2 task", withContext(Dispatchers.JavaFx) { (main.currentRootView!!.root.lookup("#currentTask") as Label).text })
                // The monitoring view is laid out in the window: the task's name, its timers and I/O show in it.
                until("the monitoring view laid out") {
                    // Each node must have a positive width and, in scene coordinates, a top at or
                    // below zero, a bottom within the scene height and a right edge within its
                    // width; the left edge is not checked.
                    listOf("currentTask", "totalTime", "averageCycleTime", "digitalInput1", "digitalOutput16").all { id ->
                        main.currentRootView!!.root.lookup("#$id").run { localToScene(layoutBounds).let { it.width > 0 && it.minY >= 0 && it.maxY <= scene.height && it.maxX <= scene.width } }
                    }
                }

                // The controller reports the start signal: the picked task's program is sent and started.
                controller.report(RemoteControlSignalResult(2))
                // Code 2 is the start signal; `any` passes once any SafetyProgramStart packet has
                // arrived.
                until("the program started") { controller.received.any { it is SafetyProgramStart } }
                // Exactly one ProgramSave must have been sent so far; the list is copied while
                // holding its lock.
                val program = synchronized(controller.received) { controller.received.filterIsInstance<ProgramSave>() }.single().program
                // Two-decimal joints 0, 10, 80, 0, 90, 0 are the picked task's pose, not the other
                // task's 0, 0, 90; the program text is the failure message.
                assertTrue(program.lines().any { it.trim().startsWith("movej(posj(0.00, 10.00, 80.00, 0.00, 90.00, 0.00)") }, program)
                until("the remote task running") { RemoteTaskRunner.playMode.value == PlayMode.RUNNING }

                // The stop signal stops it.
                controller.report(RemoteControlSignalResult(3))
                // Both must hold: a SafetyProgramStop was sent and the runner is back to READY.
                until("the program stopped") { controller.received.any { it is SafetyProgramStop } && RemoteTaskRunner.playMode.value == PlayMode.READY }

                // Remote control in use while the controller reports it on; started again, the task stops when it turns off.
                until("remote control in use") { (main.currentRootView!!.root.lookup("#checkedLabel") as Label).text == FX.messages.getString("W_TP_00113_01") }
                controller.report(RemoteControlSignalResult(2))
                until("the remote task running again") { RemoteTaskRunner.playMode.value == PlayMode.RUNNING }
                // The stop count taken before turning remote control off lets the next wait demand
                // a new stop, not the earlier one.
                val stops = controller.received.count { it is SafetyProgramStop }
                // Reporting MANUAL again is what turns remote control off.
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                until("the program stopped as remote control turned off") {
                    controller.received.count { it is SafetyProgramStop } > stops && RemoteTaskRunner.playMode.value == PlayMode.READY
                }
            } finally {
                client.disconnect()
            }
        }
    }
}
