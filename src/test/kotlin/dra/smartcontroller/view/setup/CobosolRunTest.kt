package dra.smartcontroller.view.setup

import com.google.gson.JsonParser
import dra.common.view.CommonListSelectPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramSave
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyProgramStart
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.items.generated.endEffector.gripper.DIO_Gripper_SA_a28af712_e7da_4b5f_b698_b7700239bc66_eb741a70_79d8_4f04_89a7_5ad6be96c5a1 as DioGripper
import dra.dsl.workcell.items.generated.peripherals.feeder.Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be as Pallet4Point
import dra.dsl.workcell.static_.robot.robot.Part
import dra.engine.IoController
import dra.engine.communicator.ClientManager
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
import dra.node.Definition
import dra.node.Pose
import dra.node.motion.BlendingMode
import dra.node.motion.MoveJNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.MultiSelectTaskPopup
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.mainViewCompatibilityCheck
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.VBox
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
import tornadofx.Scope
import tornadofx.UIComponent
import tornadofx.find

/**
 * A cell (a 5 x 5 pallet, one gripper, a cylinder part) whose task is picked on the cobosol setup page opens the cobosol
 * popup; with the task chosen by its part, the popup's run sends the task's program and starts it.
 */
class CobosolRunTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // Ignores the IllegalStateException thrown when the FX toolkit is already running in this
        // JVM.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Keeps the FX toolkit running when the windows shown by these cases close, so later cases
        // in the JVM can still use it.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        // Cleaned and then migrated before each case, so the task lists start empty apart from the
        // tasks inserted here.
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // One position row for each PoseType value, with limits of 360 and -360.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts or updates the collision row by key, so repeating it for each case does
        // not fail.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Runs the check on the FX thread every 20 ms for up to 60 s. A timeout or a failing check
     * becomes an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Waits until PopupView lists a popup of type T, then returns the last one listed. Being
     * reified and inline lets findPopups use T's class both in the wait and in the return.
     */
    private suspend inline fun <reified T : UIComponent> popup(): T {
        until(T::class.simpleName!!) { find<PopupView>().findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { find<PopupView>().findPopups<T>().last() }
    }

    /**
     * Fires the Button with the given id inside the view's root, on the FX thread. A missing id or
     * another node type fails the test there.
     */
    private suspend fun fire(view: UIComponent, id: String) = withContext(Dispatchers.JavaFx) { (view.root.lookup("#$id") as Button).fire() }

    @Test
    fun `the cell's task picked on the cobosol page runs from the cobosol popup`() = runBlocking {
        // Loads the message bundle into FX.messages before any page or popup is built.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                // connect must succeed before the version request and the monitoring can use the
                // link.
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo()) // the robot model and serial, as the boot reads them
                client.launchPacketMonitoring() // as the preloader does
                InitProcess.initSimulatorModel()
                // The cell, and a task of the Task Builder that uses it; another task without it.
                val cell = listOf(
                    Pallet4Point(name = "P1", enable = true, palletPosition = WorkcellPallet4PointPosition(rows = "5", cols = "5")),
                    DioGripper(name = "G1", enable = true),
                    Part(name = "Shaft", enable = true))
                // add must return true for each of the three items, or the cell the task refers to
                // would be incomplete.
                cell.forEach { assertTrue(io.engine.workCellManager.add(it)) }
                // A Task Builder definition with one absolute joint move, stored as a BUILDER task
                // linked to the given item ids.
                fun task(name: String, items: List<java.util.UUID>) = Definition(taskType = dra.common.model.TaskType.TASK_BUILDER).apply {
                    globalNodeList().single().variables["pallet_index"] = "7" // the place the run starts at, set by the run
                    // The move's pose (0, 10, 80, 0, 90, 0) is what the program check at the end
                    // looks for.
                    appendNodeToMainRoutine(MoveJNode().apply {
                        position = Position.ABSOLUTE
                        pose = Pose(0.0, 10.0, 80.0, 0.0, 90.0, 0.0)
                        speedType = SpeedType.LOCAL
                        velocity = 30.0
                        acceleration = 60.0
                        operatingMode = OperatingMode.SYNC
                        radius = 0.0
                        blendingMode = BlendingMode.DUPLICATE
                    })
                }.let { TaskRepository.insert(ctx, name, TaskType.BUILDER, JsonParser.parseString(Definition.serialize(it)), items) }
                // A second Task Builder task with no items, listed in the picker beside the cell's
                // task.
                task("other task", emptyList())
                // The cell's task, linked to the ids of all three items added above.
                task("cell task", cell.map { it.id })

                // The main view in its stage, on the setup screen's cobosol page.
                withContext(Dispatchers.JavaFx) {
                    val main = find<MainView>()
                    // The stage is shown at 1280 x 800 and made the default scope's primary stage
                    // before the global listeners are registered.
                    FX.setPrimaryStage(FX.defaultScope, Stage().apply { scene = Scene(main.root, 1280.0, 800.0); show() })
                    main.registerGlobalListener()
                    main.mainViewCompatibilityCheck(this) // the boot stores this run's info (the process-setup state goes there)
                    // The setup view is docked as the main sub view; its menu is attached only
                    // after a loading step, so it is awaited below.
                    main.ui.replaceMainSub(MainView.genSetupView())
                }
                until("the setup screen on its language page, after its loading step") { find<SetupMenuView>().root.parent != null }
                val page = withContext(Dispatchers.JavaFx) {
                    // The permission is changed and the setup controller's passwordLock is cleared
                    // before the menu button is fired.
                    find<PermissionBtnController>().change(PermissionStatus)
                    find<SetupController>().passwordLock.value = false
                    // SetupMenuView's buttons are pairs of a button and its menu; the button
                    // paired with SetupMenu.COBOSOL is fired.
                    find<SetupMenuView>().buttons.first { it.second == SetupMenu.COBOSOL }.first.fire()
                    find<CobosolSettingView>()
                }

                // Cobosol on; Add lists the Task Builder's tasks and the cell's task is ticked.
                withContext(Dispatchers.JavaFx) { (page.root.lookup("#chkUseCobosol") as CheckBox).fire() }
                // Add opens the task picker, which is a popup found through PopupView.
                fire(page, "btnAdd")
                val picker = popup<MultiSelectTaskPopup>()
                // The rows fill after the popup opens, so the wait is for a label reading "cell
                // task".
                until("the task rows") { picker.root.lookupAll("#lblTaskName").any { (it as Label).text == "cell task" } }
                // Only the list cell whose label reads "cell task" has its checkbox ticked; the
                // other task stays unticked.
                withContext(Dispatchers.JavaFx) {
                    picker.root.lookupAll(".list-cell").first { it.lookup("#lblTaskName")?.let { l -> (l as Label).text == "cell task" } == true }
                        .lookup("#chkSelect").let { (it as CheckBox).fire() }
                }
                fire(picker, "btnOK")
                // Exactly one row in the process list means only the ticked task was added.
                until("the task's row") { (page.root.lookup("#vBoxProcessList") as VBox).children.size == 1 }
                fire(page, "btnConfirm")
                // Start becomes enabled only after Confirm.
                until("start enabled") { !(page.root.lookup("#btnStartCobosol") as Button).isDisabled }

                // Start opens the cobosol popup.
                fire(page, "btnStartCobosol")
                val cobosol = popup<CobosolPopupView>()

                // The task is chosen by its part, on the parts page.
                fire(cobosol, "btnMenuParts")
                until("the parts page") { cobosol.root.lookup("#btnPartName") != null }
                fire(cobosol, "btnPartName")
                // The part list is another popup, opened by the part-name button.
                val parts = popup<CommonListSelectPopup>()
                withContext(Dispatchers.JavaFx) {
                    // The lookup returns a Node, so the cast to ListView<String> is unchecked.
                    @Suppress("UNCHECKED_CAST")
                    (parts.root.lookup("#listUsedBy") as ListView<String>).selectionModel.select("Shaft  -   cell task")
                }
                fire(parts, "btnOk")

                // The robot ready in automatic mode, as the controller reports it after the popup's request.
                controller.report(DeviceState(RobotState.READY.packetCode))
                // AUTO mode is reported after READY; the run button is enabled only once both have
                // been reported.
                controller.report(SafetyModeInfo(SafetyModeType.AUTO.packetCode))
                until("run enabled") { !(cobosol.root.lookup("#btnRightCycleStart") as Button).isDisabled }
                fire(cobosol, "btnRightCycleStart")
                // SafetyProgramStart in the received packets shows that the run was started on the
                // controller.
                until("the program started") { controller.received.any { it is SafetyProgramStart } }
                // The received list is read under its own lock. single() requires exactly one
                // ProgramSave, so a second send of the program fails the test.
                val program = synchronized(controller.received) { controller.received.filterIsInstance<ProgramSave>() }.single().program
                // The program text is passed as the assertion message, so a failure shows what was
                // sent; the pose is written with two decimals.
                assertTrue(program.lines().any { it.trim().startsWith("movej(posj(0.00, 10.00, 80.00, 0.00, 90.00, 0.00)") }, program)
                // The run starts at the pallet's first place.
                assertTrue(program.lines().any { it.trim() == "Global_pallet_index = 0" }, program)
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `with the enableStartButton setting on, start opens the cobosol popup while the start conditions are not met (mend 59)`() = runBlocking {
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // setProperty returns the previous value or null; it is kept so the finally below can
        // restore it.
        val before = System.setProperty("SmartController.cobosol.enableStartButton", "true")
        try {
            DrcfStandIn(0, firmware).use { controller ->
                val io = find<IoController>()
                val client = io.engine.client
                try {
                    assertTrue(client.connect("127.0.0.1", controller.port))
                    // The version info must be read before the page is made.
                    assertTrue(client.refreshFwExVersionInfo())
                    // The cobosol page, made with the setting on (its start button reads it when the page is made, so in a
                    // scope of its own beside the program's controller and popups), in its window: Cobosol off, no task listed.
                    val page = withContext(Dispatchers.JavaFx) {
                        // The new scope holds the existing IoController and PopupView, so the page
                        // uses the program's controller and the popup opens in the same PopupView
                        // that popup() looks in.
                        find<CobosolSettingView>(Scope(io, find<PopupView>())).also { Stage().apply { scene = Scene(it.root, 1280.0, 800.0); show() } }
                    }
                    // Start is enabled by the property alone: Cobosol is off and no task is
                    // listed.
                    until("start enabled by the setting") { !(page.root.lookup("#btnStartCobosol") as Button).isDisabled }
                    fire(page, "btnStartCobosol")
                    val cobosol = popup<CobosolPopupView>()
                    // The popup is closed on the FX thread before the case ends.
                    withContext(Dispatchers.JavaFx) { cobosol.forceClose() }
                } finally {
                    // Disconnects in finally even when the popup never opens.
                    client.disconnect()
                }
            }
        } finally {
            // Restores the property as it was: cleared if it had no value before, otherwise set
            // back to that value.
            if (before == null) System.clearProperty("SmartController.cobosol.enableStartButton") else System.setProperty("SmartController.cobosol.enableStartButton", before)
        }
    }
}
