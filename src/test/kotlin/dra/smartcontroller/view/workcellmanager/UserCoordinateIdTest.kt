/*
 * Drives the workcell manager's Robot category through JavaFX, with the engine connected to a
 * DrcfStandIn controller on a local port and backed by a freshly rebuilt database. Each test
 * connects the engine's client, builds the category view on the FX thread, presses buttons found
 * by node id, and then waits with until for each asynchronous outcome. The first test saves and
 * enables two new user coordinates and checks the AddUserCoordinate ids the controller receives.
 * The second test checks that Home asks before leaving an edited user coordinate, and that it
 * leaves at once when nothing changed. database runs before every test, and both tests read back
 * the workcell items the engine has stored.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.common.view.WarningOkPopup
import dra.drcf.client.packet.AddUserCoordinate
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.robot.UserCoordinateType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FooterView
import dra.smartcontroller.view.UiController
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** User coordinates made on their edit page each get their own id from 101, so two of them stay enabled together. */
class UserCoordinateIdTest {
    /**
     * Runs before each test. It starts the FX toolkit, points the engine at the test database and
     * rebuilds it, and loads the message bundle and the simulator model that the views read.
     */
    @BeforeTest
    fun database() {
        try {
            // Platform.startup throws IllegalStateException when the toolkit is already running in
            // this JVM, so a second start from another test class is ignored.
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Without this, closing or dropping the last Stage a test shows would shut the toolkit
        // down, and later JavaFx dispatches would never run.
        Platform.setImplicitExit(false)
        // The engine reads its connection settings from these properties, so they are set before
        // initDatabase.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        // Cleaned before migrating, so that the all() lookups below, which expect one item per
        // name, see only the items these tests add.
        cleanDatabase()
        migrateDatabase()
        // Views built below read their texts from FX.messages, so it is set before the first view
        // is found.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        InitProcess.initSimulatorModel()
    }

    @Test
    fun `two new user coordinates enabled one after the other send 101 and 102 and both stay enabled`() = runBlocking {
        // controller.port is the port DrcfStandIn listens on. use closes it when the block ends,
        // after the finally below has disconnected.
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                // check throws if connect returns false, which ends the test before any view is
                // built.
                check(io.engine.client.connect("127.0.0.1", controller.port))
                // Started so that packets coming from the controller are read while the pages are
                // used.
                io.engine.client.launchPacketMonitoring()
                // Views are created and shown only on the FX thread. The test coroutine reaches
                // them afterwards only through further Dispatchers.JavaFx blocks.
                val view = withContext(Dispatchers.JavaFx) {
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Robot))
                        .also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() } // its pages scroll: shown, as in the main view
                }
                // The shared popup layer. Popups raised by the pages are found through it by their
                // type.
                val popups = find<PopupView>()
                // Round n names its item ucn and sets poseX to 100*n. Round 1 therefore expects id
                // 101 and round 2 expects id 102, and enabling the second item must leave the
                // first one enabled.
                for (n in 1..2) {
                    // a new user coordinate, typed in and saved on its edit page
                    val page = withContext(Dispatchers.JavaFx) {
                        // A null item asks for the edit page of a new item of UserCoordinateType.
                        // The !! fails the test if no page is returned.
                        view.getWorkcellEditView(UserCoordinateType, null)!!.also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                    }
                    withContext(Dispatchers.JavaFx) {
                        (page.root.lookup("#fxItemName") as TextField).text = "uc$n"
                        // Every pose field is set as text. X differs per round (100, then 200), so
                        // the two items differ in more than their name.
                        listOf("poseX" to "${100 * n}", "poseY" to "0", "poseZ" to "0", "poseA" to "0", "poseB" to "0", "poseC" to "0")
                            .forEach { (id, v) -> (page.root.lookup("#$id") as TextField).text = v }
                        (page.root.lookup("#fxConfirm") as Button).fire()
                    }
                    // Confirm only raises a ConfirmationOkPopup; the item is saved when that
                    // popup's OK is pressed.
                    until("the save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                    // last() picks the newest confirmation, in case an earlier popup is still in
                    // the list.
                    withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                    // Matching on the name proves the view page belongs to this round's item and
                    // not to the previous round's item.
                    until("its view page") { (view.container().item as? WorkcellItemViewContainerView<*>)?.parameter?.item?.name == "uc$n" }
                    // enabled from its view page
                    val before = controller.received.size
                    // received.size is read just before the click, so drop(before) below sees only
                    // the packets this enable sends.
                    withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#fxEnable") as CheckBox).fire() }
                    // Waits for the engine's stored item, not the checkbox, to read enable = true.
                    until("uc$n enabled") { io.engine.workCellManager.all().single { it.name == "uc$n" }.enable }
                    // Expects exactly one AddUserCoordinate per enable, carrying 100 + n as a
                    // Short: 101 in round 1 and 102 in round 2.
                    assertEquals(listOf((100 + n).toShort()), controller.received.drop(before).filterIsInstance<AddUserCoordinate>().map { it.id })
                    // the page shown again for the enabled item fills its id once docked
                    until("uc$n's id on its view page") { (view.container().item?.root?.lookup("#userId") as? Label)?.text == "${100 + n}" }
                }
                // After both rounds every stored UserCoordinate is enabled, which shows that
                // enabling uc2 under its own id left uc1 enabled.
                assertEquals(listOf(true, true), io.engine.workCellManager.all().filterIsInstance<UserCoordinate>().map { it.enable })
            } finally {
                // In finally, so a failed assertion does not leave the client connected when the
                // next test connects to a new controller.
                io.engine.client.disconnect()
            }
        }
    }

    @Test
    fun `a user coordinate's Edit page asks before a change is left by Home, and an untouched one leaves at once`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                check(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                // The controller reports manual safety mode and the READY state, so
                // RobotInfoController holds both before the page is used.
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                val robotInfo = find<RobotInfoController>()
                // Both values arrive asynchronously through packet monitoring, so the test waits
                // for them before the footer buttons are refreshed.
                until("the robot state") { robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value != null }
                // The item under edit. It is compared at the end, so the poseX change from 320 to
                // 400 must never reach the engine.
                val stored = UserCoordinate(name = "Fixture A", coordinateId = 101, userCoordinate = PosePoint("320", "-75", "140", "0", "0", "45"))
                io.engine.workCellManager.add(stored)
                val ui = find<UiController>()
                val view = withContext(Dispatchers.JavaFx) {
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Robot))
                }
                // Two rounds on the same stored item: null leaves the page untouched, while "400"
                // overwrites poseX before Home is pressed.
                for (x in listOf(null, "400")) {
                    withContext(Dispatchers.JavaFx) {
                        // Made the main sub-view in each round, so that leaving the page shows up
                        // as mainSubView changing.
                        ui.replaceMainSub(view) // as the footer's Workcell Manager shows it
                        Stage().apply { scene = Scene(StackPane(view.root), 1280.0, 800.0) }.show()
                        // Opens the edit page of the existing stored item rather than a new one.
                        view.viewEditPage(UserCoordinateType, stored)
                        // applyCss builds the control skins, so that nodes placed inside controls
                        // such as scroll panes are in the graph where lookup can find them.
                        view.root.applyCss()
                        if (x != null) (view.root.lookup("#poseX") as TextField).text = x
                        // Refreshes the footer buttons from the READY state reported above before
                        // Home is pressed.
                        find<ButtonController>().change() // as the main view does when the robot state comes in
                        find<FooterView>().home.fire()
                    }
                    // !== compares identity: the untouched round passes as soon as any other view
                    // becomes the main sub-view.
                    if (x == null) until("Home, with no question") { ui.mainSubView.value !== view }
                    else until("the discard question") { find<PopupView>().findPopups<WarningOkPopup>().any { (it.root.lookup("#messageText") as Label).text == "Discard the unsaved changes?" } }
                }
                // After the edited round the category view is still the main sub-view, because the
                // discard question was never answered.
                assertEquals(view, ui.mainSubView.value)
                // single also proves that no second UserCoordinate was added. Equality with stored
                // shows that the typed 400 was not saved.
                assertEquals(stored, io.engine.workCellManager.all().single { it is UserCoordinate })
            } finally {
                io.engine.client.disconnect()
            }
        }
    }

    /**
     * Polls check on the FX thread every 20 ms, since the conditions read JavaFX nodes and
     * properties. After 60000 ms the timeout, or any exception thrown by check, is rethrown as an
     * AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
