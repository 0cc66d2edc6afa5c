package dra.smartcontroller.view.setup

import com.google.gson.JsonParser
import dra.common.view.InformationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceIoEx
import dra.drcf.client.packet.DeviceOperationEx
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.RemoteControlSetting
import dra.drcf.client.packet.SetSafetyMode
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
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
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.RemoteControl
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.node.Definition
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.NewRemoteTaskPopup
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
 * With a controller that reports a newer flange, Start on the remote-control page opens the newer monitoring view: it
 * sets the controller's remote control with the saved start port, names the task, lights the flange analog input the
 * controller reports and shows the analog output it reports next. Its Forced Withdraw switches the controller's remote
 * control off and the robot back to manual mode.
 */
class NewRemoteControlMonitorTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // An `IllegalStateException` here means the toolkit already runs in this JVM.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Sets the global robot model; every row seeded below uses the same model.
        ClientManager.robotModel.value = RobotModel.M1013
        // One speed row per `PoseType`, all with the same pair of limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // `merge` inserts the collision row or updates it if it exists.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
        // Reads the stored safety I/O config and changes only input function 1, so its other
        // fields keep their stored values.
        SafetyRepository.updateSafetyIoConfig(SafetyRepository.safetyIoConfig().apply { inputFunction1 = SafetyIoInput.REMOTE_CONTROL_MODE })
    }

    /** The arm's report with the flange's analog inputs [flange]; all else at rest. */
    private fun arm(flange: List<Float>): DeviceOperationEx {
        // `f(n)` gives n zero floats, sized to each field of the report.
        fun f(n: Int) = List(n) { 0f }
        // Every part is zero except the first list of `Operation8`, which carries the flange
        // analog inputs.
        return DeviceOperationEx(
            DeviceOperationEx.Operation1(0, 0),
            DeviceOperationEx.Operation2(f(6), f(6), f(6), f(6), f(6), f(6)),
            DeviceOperationEx.Operation3(f(6), f(6), f(6), f(6), f(6), f(6), 0, f(9)),
            DeviceOperationEx.Operation4(f(6), f(6), f(6), f(6)),
            DeviceOperationEx.Operation5(f(6), f(6), f(6), f(6), f(6), f(6), f(6), f(9)),
            DeviceOperationEx.Operation6(0, 0, f(6), f(6), f(6), f(6), f(6), f(6), f(9)),
            DeviceOperationEx.Operation7(0.0, List(6) { 0 }, List(6) { 0 }, List(6) { 0 }, List(5) { 0L }, f(6), f(6)),
            DeviceOperationEx.Reserve1(List(6) { 0 }, f(6), 0f, f(6), List(6) { 0 }, 0, List(55) { 0 }),
            DeviceOperationEx.Reserve2(f(6), f(6), f(3), 0f),
            DeviceOperationEx.Operation8(flange, 0, 0, 0, 0, 0, 0, 0, 0, 0),
        )
    }

    /**
     * Same polling as in the other tests, but the check itself may suspend.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * The reified type serves both as the wait's label and as the popup type; it returns the
     * newest popup of that type.
     */
    private suspend inline fun <reified T : UIComponent> popup(): T {
        until(T::class.simpleName!!) { find<PopupView>().findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { find<PopupView>().findPopups<T>().last() }
    }

    /**
     * Fires the button with the given id on the FX thread.
     */
    private suspend fun fire(view: UIComponent, id: String) = withContext(Dispatchers.JavaFx) { (view.root.lookup("#$id") as Button).fire() }

    @Test
    fun `a newer flange's monitoring view opens on Start, shows what the controller reports, and Forced Withdraw ends remote control`() = runBlocking {
        // Loads the message bundle for the current locale so the views show resolved texts.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // Inserts a writer task; `.first` is its id, used later to pick it in the load popup.
        val picked = TaskRepository.insert(ctx, "r2 task", TaskType.WRITER, JsonParser.parseString(Definition.serialize(
            Definition(taskType = dra.common.model.TaskType.TASK_WRITER))), emptyList()).first
        DrcfStandIn(0, firmware).use { controller ->
            controller.flangeBoardVersion = 1
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does
                InitProcess.initSimulatorModel()
                withContext(Dispatchers.JavaFx) {
                    // as the preloader and the boot read them
                    robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
                    robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()
                    MainView.viewIOFlange.value = client.callRequestFlangeVersion()
                }
                // Ready state, manual safety mode and flange analog input 0 at 3.5 are reported
                // before any view opens.
                controller.report(DeviceState(RobotState.READY.packetCode))
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(arm(listOf(3.5f, 0f, 0f, 0f)))
                // Waits until all three reports have reached `RobotInfoController`, so the views
                // read them from their first draw.
                until("the robot ready, its flange input read") {
                    robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value == SafetyModeType.MANUAL &&
                        robotInfo.flangeAnalogInfo[0].value.inputData == 3.5
                }

                val main = withContext(Dispatchers.JavaFx) {
                    // The main view shows itself on the primary stage, so a fresh stage is set for
                    // the default scope first.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        registerGlobalListener()
                        // Puts the setup screen in the main view's sub area.
                        ui.replaceMainSub(MainView.genSetupView())
                        FX.primaryStage.apply { scene = Scene(root); show() }
                    }
                }
                // The setup screen first opens its language page after a loading step; the menu's
                // parent appears only then.
                until("the setup screen on its language page, after its loading step") { find<SetupMenuView>().root.parent != null }
                val page = withContext(Dispatchers.JavaFx) {
                    // Lifts the permission and password locks, then opens the remote-control page.
                    find<PermissionBtnController>().change(PermissionStatus)
                    find<SetupController>().passwordLock.value = false
                    find<SetupMenuView>().buttons.first { it.second == SetupMenu.REMOTE_CONTROL }.first.fire()
                    find<SetupRemoteControlView>()
                }
                @Suppress("UNCHECKED_CAST")
                val startPort = page.root.lookup("#taskStartPort") as ComboBox<GPIOPorts>
                // Waits for the stored start port to load before changing it, so the load cannot
                // overwrite the new choice.
                until("the page's ports loaded") { startPort.value == GPIOPorts.NOT_USED }
                fire(page, "search")
                val picker = popup<dra.smartcontroller.view.RemoteTaskLoadPopup>()
                withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    val list = picker.root.lookup("#listView") as ListView<SavedTaskFileSet>
                    // `single` throws unless exactly one saved task has the inserted id.
                    list.selectionModel.select(list.items.single { it.id.value == picked })
                }
                fire(picker, "btnOK")
                // The field shows the task name with its `.tw` suffix.
                until("the task shown") { (page.root.lookup("#taskNameField") as TextField).text == "r2 task.tw" }
                // Turns remote control on and picks port 3 as the start input.
                withContext(Dispatchers.JavaFx) {
                    (page.root.lookup("#useRemoteControl") as CheckBox).fire()
                    startPort.value = GPIOPorts.PORT_03
                }
                fire(page, "confirm")
                // Confirm opens an information popup, which must be closed before the save is
                // checked.
                fire(popup<InformationOkPopup>(), "btnOk")
                until("the settings saved") {
                    // The stored row keyed by the task-start packet code must hold port 3's code.
                    RemoteControl.selectRemoteControl()[RemoteControlMeta.TASK_START.packetCode].port == GPIOPorts.PORT_03.packetCode
                }

                until("start enabled") { !(page.root.lookup("#startRemoteControl") as Button).isDisabled }
                fire(page, "startRemoteControl")
                // Start replaces the main view's current root with `NewRemoteTaskPopup`.
                until("the newer monitoring view") { main.currentRootView is NewRemoteTaskPopup }
                until("the remote control setting sent") {
                    // Index 2 of `controlInput` carries the start port's code as a byte.
                    controller.received.any { it is RemoteControlSetting && it.data.single().controlInput[2] == GPIOPorts.PORT_03.packetCode.toByte() }
                }
                val view = withContext(Dispatchers.JavaFx) { main.currentRootView!! }
                // The monitor names the task without its file suffix.
                until("the task named") { (view.root.lookup("#currentTask") as Label).text == "r2 task" }
                withContext(Dispatchers.JavaFx) {
                    // A flange input reported at 3.5 gets the `on2` style, one at 0 gets `off`.
                    assertTrue("on2" in view.root.lookup("#flangeanalogInputlabel1").styleClass, "the flange input reported at 3.5 lit")
                    assertTrue("off" in view.root.lookup("#flangeanalogInputlabel2").styleClass, "the flange input at 0 dark")
                }

                // The controller's next I/O report shows in the view.
                controller.report(DeviceIoEx(
                    DeviceIoEx.IoInput(List(16) { 0 }, listOf(0f, 0f), List(3) { 0 }, List(2) { 0 }, listOf(1, 1)),
                    DeviceIoEx.IoOutput(List(16) { 0 }, listOf(0f, 7.25f), listOf(1, 1)),
                    DeviceIoEx.EncoderSignal(List(2) { 0 }, List(2) { 0L }, List(2) { 0 }),
                    DeviceIoEx.FunctionButtonSignal(List(4) { 0 }),
                ))
                // The second analog output, reported at 7.25, appears in the label numbered 2 as
                // "7.25".
                until("the analog output shown") { (view.root.lookup("#analogOutputValueText2") as Label).text == "7.25" }

                // Forced Withdraw must send both a setting with remote control off and a request
                // for manual safety mode.
                fire(view, "btnForcedWithdraw")
                until("the remote control switched off and the manual mode asked for") {
                    controller.received.any { it is RemoteControlSetting && it.data.single().useRemoteControl.toInt() == 0 } &&
                        controller.received.any { it is SetSafetyMode && it.data.single().safetyMode == SafetyModeType.MANUAL.packetCode }
                }
            } finally {
                client.disconnect()
            }
        }
    }
}
