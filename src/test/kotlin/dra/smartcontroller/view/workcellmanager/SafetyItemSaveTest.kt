package dra.smartcontroller.view.workcellmanager

import dra.common.view.ConfirmationOkPopup
import dra.common.view.InformationPopup
import dra.common.view.PopupView
import dra.common.view.WarningOkPopup
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIo
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStop
import dra.drcf.client.packet.SetGeneralSafety
import dra.drcf.client.packet.SetJointSafety
import dra.drcf.client.packet.SetSafetyFunction
import dra.drcf.client.packet.WorldCoordinateSetting
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.RobotLimitsType
import dra.dsl.workcell.static_.robot.robot.SafetyIoType
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.SafetyStopModesType
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.dsl.workcell.static_.robot.robot.WorldCoordinateType
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting.SpaceLimitingCuboidType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.SAFETY_CHECKSUM_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_IO_CONFIG_HISTORY
import dra.engine.database.jooq.Tables.SAFETY_WCI_ITEM_HISTORY
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.ButtonController
import dra.smartcontroller.view.FooterView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController
import dra.wci.model.model.SafetySetting
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * On a new install the robot's safety items are saved the safety way: a first confirm stores the edit as a draft, the
 * second (with the draft box ticked) sends it to the controller, then stores the configuration and its history.
 */
class SafetyItemSaveTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // Platform.startup throws IllegalStateException once the toolkit is running, so only the
        // first test in the JVM actually starts it.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Without this, closing the last window would end the JavaFX platform, and later tests
        // could no longer show their stages.
        Platform.setImplicitExit(false)
        // The connection properties are set before initDatabase. Clean followed by migrate then
        // gives each test a fresh schema, which the exact row counts asserted below rely on.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Polls check on the JavaFX thread every 20 ms for up to 60 s, since checks read nodes and
     * observable values. withTimeout's cancellation is rethrown as an AssertionError naming what
     * was awaited. An exception thrown by check itself also ends the wait and is reported the same
     * way.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Waits until a popup of type T is open, then fires the button with the given fx id on the
     * last such popup, which is the newest when several are stacked. The function is reified so
     * that findPopups<T> and the wait label can use T.
     */
    private suspend inline fun <reified T> press(button: String) {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        // The popup is cast to UIComponent only to reach its root for the id lookup.
        withContext(Dispatchers.JavaFx) { ((popups.findPopups<T>().last() as tornadofx.UIComponent).root.lookup("#$button") as Button).fire() }
    }

    /** Connected as the boot connects, with the boot's default robot items, the robot's control granted, on the robot category of the workcell manager. */
    private fun connected(block: suspend (WorkCellManagerCategoryView, DrcfStandIn) -> Unit): Unit = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            try {
                // assertTrue makes a failed connect or firmware query stop the test at once,
                // instead of timing out later in a UI wait.
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                assertTrue(io.engine.client.refreshFwExVersionInfo())
                // These steps follow the boot order: the simulator model first, then the stored
                // workcell items handed to RobotInfoController before the init packets and the
                // post-connect workcell init.
                InitProcess.initSimulatorModel()
                find<RobotInfoController>().initWorkcellItems = io.engine.workCellManager.all()
                InitProcess.beforeInitPacket()
                InitProcess.callInitWciAfterConnect()
                val view = withContext(Dispatchers.JavaFx) {
                    // Control is granted on the FX thread together with the other UI state, before
                    // the category view is created.
                    find<RobotInfoController>().authority = RobotControlPermissionType.GRANTED
                    find<WorkcellViewController>().registerCustomViews()
                    find<WorkspaceController>().isChange.value = false
                    // isDraft and confirmState are read on SafetySetting itself, so they outlive a
                    // test. Resetting them keeps a previous test's draft from turning this test's
                    // first confirm into a second one.
                    SafetySetting.isDraft.value = false // as entering the workcell manager clears them
                    SafetySetting.confirmState.value = false
                    // The view is put in its own 1280x800 stage so that its nodes get a scene,
                    // which the id lookups and layout need.
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Robot)).also {
                        Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show()
                    }
                }
                // A fixed half-second pause before the test body runs; it waits on no condition.
                delay(500)
                block(view, controller)
            } finally {
                io.engine.client.disconnect()
            }
        }
    }

    /** Opens the edit page of the stored item [item] picks and returns it once shown. */
    private suspend fun editPage(view: WorkCellManagerCategoryView, type: WorkcellType<*>, item: (List<WorkcellItem>) -> WorkcellItem): WorkcellItemEditContainerView<*> {
        // The item is picked from the items stored at call time, so the page opened is the stored
        // version and not an edited one.
        val stored = item(find<IoController>().engine.workCellManager.all())
        withContext(Dispatchers.JavaFx) { launch { view.viewEditPage(type, stored) } }
        // Compares ids, so an earlier page still in the container does not count as the new one.
        until("the edit page") { (view.container().item as? WorkcellItemEditContainerView<*>)?.parameter?.item?.id == stored.id }
        // the page scrolls: its scroll pane holds it once the pane's skin is built (CSS), which the next pulse would do
        return withContext(Dispatchers.JavaFx) { (view.container().item as WorkcellItemEditContainerView<*>).also { it.root.applyCss() } }
    }

    /** The edit page of [item], changed by [edit], confirmed twice as the user does. */
    private suspend fun confirmTwice(view: WorkCellManagerCategoryView, type: WorkcellType<*>, item: (List<WorkcellItem>) -> WorkcellItem, edit: (Node) -> Unit) {
        // The first confirm must be accepted in the confirmation popup and its information popup
        // closed before the draft page appears.
        val first = editPage(view, type, item)
        withContext(Dispatchers.JavaFx) {
            edit(first.root)
            (first.root.lookup("#fxConfirm") as Button).fire()
        }
        // Accepting here is what turns the edit into a draft.
        press<ConfirmationOkPopup>("btnOk")
        press<InformationPopup>("btnClose")
        // The draft page is a new container item, so the check requires an edit page that is not
        // the same object as the first one.
        until("the draft page") { view.container().item.let { it is WorkcellItemEditContainerView<*> && it !== first } }
        // The draft check box must be ticked before the second confirm. That confirm is the one
        // that sends the item and stores it.
        withContext(Dispatchers.JavaFx) {
            val draft = view.container().item as WorkcellItemEditContainerView<*>
            (draft.root.lookup("#fxConfirmCheck") as CheckBox).isSelected = true
            (draft.root.lookup("#fxConfirm") as Button).fire()
        }
        press<ConfirmationOkPopup>("btnOk")
        // The view page replacing the edit page marks the end of the save on the UI side. Sending
        // and storing may still be running, which is why the tests wait again.
        until("the view page") { view.container().item is WorkcellItemViewContainerView<*> }
    }

    private fun save(type: WorkcellType<*>, item: (List<WorkcellItem>) -> WorkcellItem, edit: (Node) -> Unit, check: suspend (DrcfStandIn) -> Unit) = connected { view, controller ->
        confirmTwice(view, type, item, edit)
        check(controller)
    }

    @Test
    fun `the robot limits page shows the model's limits and sends and stores a changed reduced force limit`() = save(RobotLimitsType, { all -> all.single { it is RobotLimits } }, { page ->
        val force = page.lookup("#forceReduced") as TextField
        assertEquals("150.000", force.text) // the M1013's factory limit
        // "120" typed here is expected back as 120f in the packet and as "120.0" in the
        // repository.
        force.text = "120"
    }) { controller ->
        until("the limits sent") { controller.received.filterIsInstance<SetJointSafety>().size == 2 }
        assertEquals(120f, controller.received.filterIsInstance<SetGeneralSafety>().single().data.single().reduction.maxForce)
        assertEquals("120.0", SafetyRepository.safetyGeneralConfigs(RobotModel.M1013).single { it.type == SafetyGeneralType.FORCE }.reduced)
    }

    @Test
    fun `the joint speeds are sent with the stored joint angle ranges, not the factory ones`() = connected { view, controller ->
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "90", "45", "-90", "-45") })
        confirmTwice(view, RobotLimitsType, { all -> all.single { it is RobotLimits } }, { page -> (page.lookup("#forceReduced") as TextField).text = "120" })
        until("the limits sent") { controller.received.filterIsInstance<SetJointSafety>().size == 2 }
        // The first joint safety packet is the one checked for the angle ranges.
        val speeds = controller.received.filterIsInstance<SetJointSafety>().first().data.single()
        // List(6) builds one entry per joint, in the order normal min, normal max, reduced min,
        // reduced max.
        assertEquals(listOf(List(6) { -90f }, List(6) { 90f }, List(6) { -45f }, List(6) { 45f }),
            listOf(speeds.normal.minRotationAngle, speeds.normal.maxRotationAngle, speeds.reduction.minRotationAngle, speeds.reduction.maxRotationAngle))
    }

    @Test
    fun `a reduced joint range typed with its normal range is the one sent and stored after the draft step`() = save(RobotLimitsType, { all -> all.single { it is RobotLimits } }, { page ->
        listOf("j2AngleNormalFrom" to "-120", "j2AngleNormalTo" to "110", "j2AngleReducedFrom" to "-90", "j2AngleReducedTo" to "80")
            .forEach { (id, text) -> (page.lookup("#$id") as TextField).text = text }
    }) { controller ->
        until("the joint ranges stored") { SafetyRepository.safetyPositionConfigs(RobotModel.M1013).single { it.poseType == PoseType.J2 }.minNormal == "-120.0" }
        val angles = controller.received.filterIsInstance<SetJointSafety>().last().data.single()
        // Index 1 of each angle list is J2. Expected: normal -120 to 110 and reduced -90 to 80,
        // exactly as typed.
        assertEquals(listOf(-120f, 110f, -90f, 80f), listOf(angles.normal.minRotationAngle[1], angles.normal.maxRotationAngle[1], angles.reduction.minRotationAngle[1], angles.reduction.maxRotationAngle[1]))
        val j2 = SafetyRepository.safetyPositionConfigs(RobotModel.M1013).single { it.poseType == PoseType.J2 }
        assertEquals(listOf("-90.0", "80.0"), listOf(j2.minReduced, j2.maxReduced))
    }

    @Test
    fun `a reduced joint range typed alone is confirmed, sent and stored`() = save(RobotLimitsType, { all -> all.single { it is RobotLimits } }, { page ->
        listOf("j2AngleReducedFrom" to "-70", "j2AngleReducedTo" to "65").forEach { (id, text) -> (page.lookup("#$id") as TextField).text = text }
    }) { controller ->
        until("the reduced range stored") { SafetyRepository.safetyPositionConfigs(RobotModel.M1013).single { it.poseType == PoseType.J2 }.minReduced == "-70.0" }
        val angles = controller.received.filterIsInstance<SetJointSafety>().last().data.single()
        assertEquals(listOf(-70f, 65f), listOf(angles.reduction.minRotationAngle[1], angles.reduction.maxRotationAngle[1]))
    }

    @Test
    fun `Safety IO saved with two emergency stop inputs sends them and stores the config and its history`() = save(SafetyIoType, { all -> all.single { it is dra.dsl.workcell.static_.robot.robot.SafetyIo } }, { page ->
        @Suppress("UNCHECKED_CAST")
        listOf("inputPort0102", "inputPort0304").forEach { (page.lookup("#$it") as ComboBox<SafetyIoInput>).value = SafetyIoInput.EMERGENCY_STOP }
    }) { controller ->
        until("the config stored") { ctx.fetchCount(SAFETY_IO_CONFIG_HISTORY) == 1 }
        val sent = controller.received.filterIsInstance<SafetyIo>().single().data.single()
        // Of the eight input entries sent, the first two come from the two ports set on the page
        // and match each other; the other six stay 0.
        assertEquals(listOf<Short>(2, 2, 0, 0, 0, 0, 0, 0), sent.safetyIoInput)
        val config = SafetyRepository.safetyIoConfig()
        assertEquals(listOf(SafetyIoInput.EMERGENCY_STOP, SafetyIoInput.EMERGENCY_STOP, SafetyIoInput.NOT_USED), listOf(config.inputFunction1, config.inputFunction2, config.inputFunction3))
        // Exactly one checksum history row is tagged with the IO config history table's name for
        // this save.
        assertEquals(1, ctx.fetchCount(SAFETY_CHECKSUM_HISTORY, SAFETY_CHECKSUM_HISTORY.TABLE_NAME.eq(SAFETY_IO_CONFIG_HISTORY.name)))
    }

    @Test
    fun `stop modes saved after Safety IO send their packet too`() = connected { view, controller ->
        confirmTwice(view, SafetyIoType, { all -> all.single { it is dra.dsl.workcell.static_.robot.robot.SafetyIo } }, { page ->
            @Suppress("UNCHECKED_CAST")
            (page.lookup("#inputPort0102") as ComboBox<SafetyIoInput>).value = SafetyIoInput.EMERGENCY_STOP
        })
        // A second two-step save in the same session. It checks that the earlier Safety IO save
        // does not keep the stop modes packet from being sent.
        confirmTwice(view, SafetyStopModesType, { all -> all.single { it is SafetyStopModes } }, { page ->
            @Suppress("UNCHECKED_CAST")
            (page.lookup("#emergencyStop") as ComboBox<SafetyStop>).value = SafetyStop.STO
        })
        until("the stop modes sent") { controller.received.filterIsInstance<SetSafetyFunction>().isNotEmpty() }
        // The emergency stop combo's choice is expected at position 4 of the sent safety
        // functions.
        assertEquals(SafetyStop.STO.packetCode, controller.received.filterIsInstance<SetSafetyFunction>().single().data.single().safetyFunctions[4])
    }

    @Test
    fun `a zone is saved in two steps and its deletion is kept in the safety history`() = connected { view, _ ->
        find<IoController>().engine.workCellManager.add(SpaceLimitingCuboid(name = "Zone1", pose1 = PosePoint("0", "0", "0", "0", "0", "0"), pose2 = PosePoint("100", "100", "100", "0", "0", "0"), jointAngleLimits = Joint.values().map { JointAngleLimit(true, it, "-100", "100") }))
        confirmTwice(view, SpaceLimitingCuboidType, { all -> all.single { it is SpaceLimitingCuboid } }, { page -> (page.lookup("#fxItemName") as TextField).text = "Zone2" })
        // Baseline count taken after the save, so the deletion must add exactly one more tagged
        // history row.
        val history = ctx.fetchCount(SAFETY_CHECKSUM_HISTORY, SAFETY_CHECKSUM_HISTORY.TABLE_NAME.eq(SAFETY_WCI_ITEM_HISTORY.name))
        val page = editPage(view, SpaceLimitingCuboidType) { all -> all.single { it.name == "Zone2" } }
        withContext(Dispatchers.JavaFx) { (page.root.lookup("#fxDelete") as Button).fire() }
        press<ConfirmationOkPopup>("btnOk")
        until("the deletion kept") { ctx.fetchCount(SAFETY_CHECKSUM_HISTORY, SAFETY_CHECKSUM_HISTORY.TABLE_NAME.eq(SAFETY_WCI_ITEM_HISTORY.name)) == history + 1 }
    }

    /** The robot ready in manual mode and [view] shown as the footer's Workcell Manager shows it, so the footer's Home works. */
    private suspend fun withFooter(view: WorkCellManagerCategoryView, controller: DrcfStandIn) {
        find<IoController>().engine.client.launchPacketMonitoring()
        controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
        controller.report(DeviceState(RobotState.READY.packetCode))
        val robotInfo = find<RobotInfoController>()
        until("the robot state") { robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value != null }
        withContext(Dispatchers.JavaFx) {
            // Registering the view as the main sub view lets the footer's Home leave it and put up
            // its warning.
            find<UiController>().replaceMainSub(view)
            // A node has one parent, so putting view.root in a new StackPane moves it out of the
            // stage shown earlier.
            Stage().apply { scene = Scene(StackPane(view.root), 1280.0, 800.0) }.show()
        }
    }

    @Test
    fun `a zone saved in both steps, then changed and left by Home, stays stored as saved`() = connected { view, controller ->
        val wcm = find<IoController>().engine.workCellManager
        wcm.add(SpaceLimitingCuboid(name = "Zone1", pose1 = PosePoint("0", "0", "0", "0", "0", "0"), pose2 = PosePoint("100", "100", "100", "0", "0", "0"), jointAngleLimits = Joint.values().map { JointAngleLimit(true, it, "-100", "100") }))
        withFooter(view, controller)
        confirmTwice(view, SpaceLimitingCuboidType, { all -> all.single { it is SpaceLimitingCuboid } }, { page -> (page.lookup("#fxItemName") as TextField).text = "Zone2" })
        // Snapshot of the zone as stored after the two-step save, renamed to Zone2.
        val saved = wcm.all().single { it is SpaceLimitingCuboid }
        val page = editPage(view, SpaceLimitingCuboidType) { saved }
        withContext(Dispatchers.JavaFx) {
            (page.root.lookup("#fxItemName") as TextField).text = "Zone3"
            find<ButtonController>().change()
            find<FooterView>().home.fire()
        }
        // Home asks for confirmation before leaving a changed page. Accepting it leaves the page.
        press<WarningOkPopup>("btnOk")
        until("the page left") { find<UiController>().mainSubView.value !== view }
        // The stored zone must equal the Zone2 snapshot, with no trace of Zone3.
        assertEquals(saved, wcm.all().single { it is SpaceLimitingCuboid })
    }

    @Test
    fun `a world coordinate changed after its first confirm and left by Home is discarded whole, the stored pose sent again`() = connected { view, controller ->
        val io = find<IoController>()
        val stored = io.engine.workCellManager.all().single { it is WorldCoordinate }
        withFooter(view, controller)
        // Unlike confirmTwice, this stops after the first confirm and changes the draft page
        // instead of confirming it.
        val first = editPage(view, WorldCoordinateType) { stored }
        withContext(Dispatchers.JavaFx) {
            (first.root.lookup("#worldPoseXField") as TextField).text = "250"
            (first.root.lookup("#fxConfirm") as Button).fire()
        }
        press<ConfirmationOkPopup>("btnOk")
        press<InformationPopup>("btnClose")
        until("the draft page") { view.container().item.let { it is WorkcellItemEditContainerView<*> && it !== first } }
        withContext(Dispatchers.JavaFx) {
            (view.container().item!!.root.lookup("#worldPoseZField") as TextField).text = "-40"
            find<ButtonController>().change() // as the main view does when the robot state comes in
            find<FooterView>().home.fire()
        }
        press<WarningOkPopup>("btnOk")
        // Two world coordinate packets are awaited: one from the edit and one sent again after
        // leaving by Home.
        until("the stored pose sent again") { controller.received.filterIsInstance<WorldCoordinateSetting>().size == 2 }
        // The first packet carries the 250 typed for X. The second carries the stored all-zero
        // pose. The -40 Z from the draft page appears in neither.
        assertEquals(listOf(listOf(250f, 0f, 0f, 0f, 0f, 0f), listOf(0f, 0f, 0f, 0f, 0f, 0f)),
            controller.received.filterIsInstance<WorldCoordinateSetting>().map { it.data.single().associateData })
        // The stored world coordinate is unchanged, so the draft was discarded as a whole.
        assertEquals(stored, io.engine.workCellManager.all().single { it is WorldCoordinate })
    }
}
