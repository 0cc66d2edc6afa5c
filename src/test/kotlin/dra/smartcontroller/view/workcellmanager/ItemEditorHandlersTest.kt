/*
 * Opens single workcell edit pages on their own stages and drives their controls, checking the
 * results through a DrcfStandIn, the workcell manager, or a local socket. One test covers a
 * 4-point pallet's generated test positions and saved corners. Another covers a conveyor tracker's
 * coordinates, sent when the Speed tab opens, and the ConveyorInfoAdd sent when the tracker is
 * enabled. A third covers an external encoder's saved edit, the reset of its old channel, and the
 * discard question when Home is pressed. The last covers a TCP feeder's write and read rows.
 * Before each test the @BeforeTest method starts FX if needed, resets the database and loads
 * messages. editPage builds a page through WorkCellManagerCategoryView.getWorkcellEditView, and
 * until waits on the FX thread and names the step on timeout.
 */
package dra.smartcontroller.view.workcellmanager

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.common.view.WarningOkPopup
import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorWorldOrBase
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.ExternalEncoderReset
import dra.drcf.client.packet.ExternalEncoderSetting
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.ZPhaseMode
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.items.generated.peripherals.feeder.Dong_FeederType_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97 as DongFeederType
import dra.dsl.workcell.items.generated.peripherals.feeder.Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97 as DongFeeder
import dra.dsl.workcell.items.generated.peripherals.feeder.Pallet4PointType_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be as Pallet4PointType
import dra.dsl.workcell.items.generated.peripherals.feeder.Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be as Pallet4Point
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTrackerType
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoderType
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
import dra.smartcontroller.view.workcellmanager.conveyor.controllers.ConveyorController
import java.net.InetAddress
import java.net.ServerSocket
import java.util.ResourceBundle
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.event.Event
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.concurrent.thread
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

/** Item edit pages, opened as the workcell manager opens them, run their own handlers on their controls. */
class ItemEditorHandlersTest {
    /**
     * Runs before every test, so each one starts with an empty, migrated database and no workcell
     * items from earlier tests.
     */
    @BeforeTest
    fun database() {
        // Platform.startup throws IllegalStateException when FX is already running, and that case
        // is ignored.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps FX running after the test stages close.
        Platform.setImplicitExit(false)
        // Set before initDatabase runs, then the schema is emptied and migrated.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Loaded from the message/message bundle with FX.locale before any page is built.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // Runs last in the setup, after the database and messages are ready.
        InitProcess.initSimulatorModel()
    }

    /** The edit page of [item], shown on a stage. */
    private suspend fun editPage(type: WorkcellType<*>, item: WorkcellItem?) = withContext(Dispatchers.JavaFx) {
        // Always asks the Peripherals category. The tests pass null for a new item, or an existing
        // item to edit it. The !! fails the test if no page comes back, and each call shows the
        // page on a new Stage.
        find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Peripherals)).getWorkcellEditView(type, item)!!
            .also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
    }

    /**
     * Polls check on the FX thread every 20 ms for up to 60 s. A timeout or an exception from
     * check becomes an AssertionError naming the step.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }

    /**
     * Builds a new pallet on the page, generates its test positions, reads one back, and saves the
     * pallet.
     */
    @Test
    fun `a 4-point pallet's test position shows the controller's position for it, and the typed corners are saved`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                // check throws if the connection fails.
                check(io.engine.client.connect("127.0.0.1", controller.port))
                controller.frames[1] = listOf(0f, 0f, 300f, 0f, 180f, 0f) // the tool frame the approach pose is given in
                // null opens the page for a new pallet.
                val page = editPage(Pallet4PointType, null)
                fun field(id: String) = page.root.lookup("#$id") as TextField
                // The corners, in order, are pose1 to pose4. The fourth, (220, 110, 20), is not
                // the plain parallelogram corner (200, 100, 0), so an interpolated point shows
                // whether it takes pose4 into account.
                val corners = listOf(listOf("0", "0", "0"), listOf("200", "0", "0"), listOf("0", "100", "0"), listOf("220", "110", "20"))
                withContext(Dispatchers.JavaFx) {
                    // Two rows by three columns gives six test positions.
                    field("rows").text = "2"; field("cols").text = "3"
                    corners.forEachIndexed { i, (x, y, z) ->
                        listOf("x" to x, "y" to y, "z" to z, "a" to "0", "b" to "180", "c" to "0").forEach { (axis, v) -> field("pose${i + 1}$axis").text = v }
                    }
                    (page.root.lookup("#ZigzagPattern") as RadioButton).fire()
                    (page.root.lookup("#simulate1") as Button).fire() // generate the test positions
                }
                @Suppress("UNCHECKED_CAST")
                val positions = page.root.lookup("#testItemCombobox") as ComboBox<Int>
                // Generate fills the combo with the numbers 1 to 6.
                until("2 x 3 test positions") { positions.items == (1..6).toList() }
                // the first position, which Generate picks, is shown before another is picked (its transforms take round trips)
                until("the first position") { listOf("x", "y", "z").map { field("dummyPose$it").text } == listOf("0.000", "0.000", "0.000") }
                // Index 4 selects position 5.
                withContext(Dispatchers.JavaFx) { positions.selectionModel.select(4) }
                // the 5th cell: second row (a zigzag starts it at the first column again), second column
                until("the controller's position") { listOf("x", "y", "z").map { field("dummyPose$it").text } == listOf("110.000", "105.000", "10.000") }

                // Confirm asks a question before anything is stored.
                withContext(Dispatchers.JavaFx) { (page.root.lookup("#fxConfirm") as Button).fire() }
                val popups = find<PopupView>()
                until("the save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                // Waits for the save to land, then reads the single stored pallet.
                until("the stored pallet") { io.engine.workCellManager.all().any { it is Pallet4Point } }
                val stored = io.engine.workCellManager.all().filterIsInstance<Pallet4Point>().single().palletPosition
                // rows and cols are stored as the typed strings.
                assertEquals(listOf("2", "3"), listOf(stored.rows, stored.cols))
                assertEquals(PalletPatternType.Zigzag, stored.palletType)
                // Typed x, y and z come back with ".0", while a, b and c stay as typed, so corner
                // 4 is stored as PosePoint("220.0", "110.0", "20.0", "0", "180", "0").
                assertEquals(corners.map { (x, y, z) -> PosePoint("$x.0", "$y.0", "$z.0", "0", "180", "0") }, listOf(stored.pose1, stored.pose2, stored.pose3, stored.pose4))
            } finally {
                // Disconnects in finally, even when an assertion fails.
                io.engine.client.disconnect()
            }
        }
    }

    /**
     * Covers a conveyor tracker from the interface tab through Speed, save, and enabling on the
     * view page.
     */
    @Test
    fun `a conveyor tracker's taught and typed coordinates go out on Speed, are saved, and enabling it sends the conveyor`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                check(io.engine.client.connect("127.0.0.1", controller.port))
                // Added before the page opens, so it can be chosen in
                // encoderWorkcellItemSelectBox.
                val encoder = ExternalEncoder(name = "enc", enable = true, channel = EncoderCh.CH1)
                io.engine.workCellManager.add(encoder)
                io.engine.client.launchPacketMonitoring() // as the preloader does: the arm's state follows the controller
                withContext(Dispatchers.JavaFx) { find<WorkcellViewController>().registerCustomViews() } // as the main view does at boot
                val page = editPage(ConveyorTrackerType, null)
                fun node(id: String) = page.root.lookup("#$id")
                fun field(id: String) = node(id) as TextField
                // Tabs are switched by firing a synthetic MOUSE_CLICKED with the primary button at
                // the tab node. A plain action is not used.
                fun tab(id: String) = Event.fireEvent(node(id), MouseEvent(MouseEvent.MOUSE_CLICKED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, true, false, false, null))
                val jobs = find<ConveyorController>() // each tab is loaded once its job is set
                // The page waits for each tab's job before its fields can be used.
                until("the interface tab") { jobs.interfaceCurrentJob.value != null }
                withContext(Dispatchers.JavaFx) {
                    field("fxItemName").text = "belt"
                    @Suppress("UNCHECKED_CAST")
                    (node("encoderWorkcellItemSelectBox") as ComboBox<UUID>).value = encoder.id
                }
                // Becomes enabled only after the name and encoder were set; the test waits for
                // that.
                until("the coordinates tab enabled") { !node("coordinatesJob").isDisabled }
                withContext(Dispatchers.JavaFx) { tab("coordinatesJob") }
                until("the coordinates tab") { jobs.coordinatesCurrentJob.value != null }
                withContext(Dispatchers.JavaFx) { (node("btnPointX1GetPose") as Button).fire() } // X1 taught: the arm at rest
                // Teaching fills pointX1's fields from the controller, so the test waits for text
                // to appear.
                until("X1 taught") { field("pointX1XField").text.isNotEmpty() }
                withContext(Dispatchers.JavaFx) {
                    // X2 is typed at x = 200 and Y at x = 50, both with b = 180.
                    listOf("X2" to "200", "Y" to "50").forEach { (point, x) ->
                        listOf("X" to x, "Y" to "0", "Z" to "0", "A" to "0", "B" to "180", "C" to "0").forEach { (axis, v) -> field("point$point${axis}Field").text = v }
                    }
                    // pointX2E2 is 1460 and the count distance is 7300.
                    field("pointX2E2Field").text = "1460"
                    field("countDistanceField").text = "7300"
                    // The tracker's own coordinates are (10, 20, 30, 0, 0, 90).
                    listOf("X" to "10", "Y" to "20", "Z" to "30", "A" to "0", "B" to "0", "C" to "90").forEach { (axis, v) -> field("coordinates${axis}Field").text = v }
                }
                until("the speed tab enabled") { !node("speedJob").isDisabled }
                // Entering Speed is the step expected to send ConveyorWorldOrBase.
                withContext(Dispatchers.JavaFx) { tab("speedJob") }
                // Checks every 20 ms. withTimeout fails the test after 60 s, and the first
                // matching packet is the one asserted.
                val sent = withTimeout(60000) {
                    while (controller.received.none { it is ConveyorWorldOrBase }) delay(20)
                    controller.received.first { it is ConveyorWorldOrBase } as ConveyorWorldOrBase
                }
                // cInfo carries the count distance as an Int, and locationInfo carries the typed
                // coordinates as floats.
                assertEquals(7300, sent.cInfo)
                assertEquals(listOf(10f, 20f, 30f, 0f, 0f, 90f), sent.locationInfo)
                until("the speed tab") { jobs.speedCurrentJob.value != null }
                withContext(Dispatchers.JavaFx) {
                    // The speed fields are set and Confirm is fired in the same FX block.
                    listOf("nominalSpeedField" to "100", "minDistanceField" to "0", "maxDistanceField" to "1000", "watchWindowField" to "100",
                        "outTrackingDistanceField" to "100").forEach { (id, v) -> field(id).text = v }
                    (node("fxConfirm") as Button).fire()
                }
                val popups = find<PopupView>()
                until("the save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                // Waits for the save, then reads the single stored tracker.
                until("the stored tracker") { io.engine.workCellManager.all().any { it is ConveyorTracker } }
                val stored = io.engine.workCellManager.all().filterIsInstance<ConveyorTracker>().single()
                // count is compared as a double, 7300.0.
                assertEquals(7300.0, stored.count.toDouble())
                // The typed coordinates come back as strings with ".0".
                assertEquals(PosePoint("10.0", "20.0", "30.0", "0.0", "0.0", "90.0"), stored.coordinates)
                // Only the x of each typed point is checked, 200.0 for X2 and 50.0 for Y.
                assertEquals(listOf("200.0", "50.0"), listOf(stored.pointX2.x, stored.pointY.x))
                assertEquals(List(6) { 0.0 }, stored.pointX1.taskPoseDoubleList()) // taught at rest

                // After the save this category's container is expected to show the view page.
                val view = find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Peripherals))
                until("the view page") { view.container().item is WorkcellItemViewContainerView<*> }
                // Ticking fxEnable is the step expected to send ConveyorInfoAdd.
                withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#fxEnable") as CheckBox).fire() }
                // Checks every 20 ms and fails the test after 60 s without a ConveyorInfoAdd.
                val enable = withTimeout(60000) {
                    while (controller.received.none { it is ConveyorInfoAdd }) delay(20)
                    controller.received.first { it is ConveyorInfoAdd } as ConveyorInfoAdd
                }
                // The tracker's typed name, "belt", is sent as conveyorName.
                assertEquals("belt", enable.conveyorName)
                // Carries the same count 7300 and coordinates as the earlier ConveyorWorldOrBase,
                // with the BASE coordinate type.
                assertEquals(ConveyorInfoAdd.Coordinate(7300, listOf(10f, 20f, 30f, 0f, 0f, 90f), CoordinateType.BASE.packetCode), enable.coordinateInfo)
            } finally {
                // Disconnects in finally, even when an assertion fails.
                io.engine.client.disconnect()
            }
        }
    }

    /**
     * Edits an existing encoder and saves it, then starts a second, unsaved edit and presses Home.
     */
    @Test
    fun `an external encoder's edit is saved on the item itself, which stays enabled, its old channel is switched off, and Home asks before an unsaved edit is left`() = runBlocking {
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                check(io.engine.client.connect("127.0.0.1", controller.port))
                // Enabled on CH1, so the check below can see both that the old channel was
                // switched off and that enable stayed true.
                val encoder = ExternalEncoder(name = "enc", enable = true, channel = EncoderCh.CH1)
                io.engine.workCellManager.add(encoder)
                withContext(Dispatchers.JavaFx) { find<WorkcellViewController>().registerCustomViews() } // as the main view does at boot
                // Passing the item opens the edit page for that stored encoder.
                val page = editPage(ExternalEncoderType, encoder)
                withContext(Dispatchers.JavaFx) {
                    page.root.applyCss() // its scroll pane holds the page once its skin is built
                    @Suppress("UNCHECKED_CAST")
                    (page.root.lookup("#abPhaseBtn") as ComboBox<ABPhaseMode>).value = ABPhaseMode.QEP_MODE
                    @Suppress("UNCHECKED_CAST")
                    (page.root.lookup("#encoderchBtn") as ComboBox<EncoderCh>).value = EncoderCh.CH0
                    (page.root.lookup("#fxConfirm") as Button).fire()
                }
                val popups = find<PopupView>()
                until("the save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                // Waits until the stored encoder shows QEP_MODE, which marks the save as done.
                until("the edit stored") { io.engine.workCellManager.all().filterIsInstance<ExternalEncoder>().single().abPhaseMode == ABPhaseMode.QEP_MODE }
                // Equal to a copy of the original, so the id, name and enable = true are kept,
                // with only the channel set to CH0 and abPhaseMode set to QEP_MODE.
                assertEquals(encoder.copy(channel = EncoderCh.CH0, abPhaseMode = ABPhaseMode.QEP_MODE), io.engine.workCellManager.all().filterIsInstance<ExternalEncoder>().single())
                // Waits for a reset to arrive before the packet lists are compared.
                until("the old channel reset") { controller.received.any { it is ExternalEncoderReset } }
                // Expects exactly one ExternalEncoderSetting so far, for the old CH1, with AB, Z
                // and S all NOT_USED.
                assertEquals(listOf(listOf(EncoderCh.CH1.packetCode, ABPhaseMode.NOT_USED.packetCode, ZPhaseMode.NOT_USED.packetCode, SPhaseMode.NOT_USED.packetCode)), controller.received.filterIsInstance<ExternalEncoderSetting>().map { it.data.single().run { listOf(channel, abPhase, zPhase, sPhase) } })
                // Expects exactly one reset, also on CH1.
                assertEquals(listOf(EncoderCh.CH1.packetCode), controller.received.filterIsInstance<ExternalEncoderReset>().map { it.data.single().channel })
                // a field changed on the Edit page, then the footer's Home: the page asks before the manager is left
                val category = find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Peripherals))
                // Started only now, so the SafetyModeInfo and DeviceState reported next reach
                // RobotInfoController.
                io.engine.client.launchPacketMonitoring()
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                val robotInfo = find<RobotInfoController>()
                // Both the READY state and the safety mode must be in before the footer buttons
                // are updated.
                until("the robot state") { robotInfo.robotStatus.value == RobotState.READY && robotInfo.safetyModeInfo.value != null }
                val ui = find<UiController>()
                withContext(Dispatchers.JavaFx) {
                    // Makes this category the main sub view, which the final assertion expects to
                    // be unchanged after Home.
                    ui.replaceMainSub(category)
                    Stage().apply { scene = Scene(StackPane(category.root), 1280.0, 800.0) }.show()
                }
                withContext(Dispatchers.JavaFx) {
                    // The encoder is the only workcell item, so single() picks it.
                    category.viewEditPage(ExternalEncoderType, io.engine.workCellManager.all().single())
                    // Applies CSS again, so the new page's controls are present for the lookup.
                    category.root.applyCss()
                    @Suppress("UNCHECKED_CAST")
                    (category.root.lookup("#abPhaseBtn") as ComboBox<ABPhaseMode>).value = ABPhaseMode.UP_COUNT_A_MODE
                    find<ButtonController>().change() // as the main view does when the robot state comes in
                    // Home is pressed with an unsaved change on the page.
                    find<FooterView>().home.fire()
                }
                // Waits for a WarningOkPopup whose messageText reads exactly "Discard the unsaved
                // changes?".
                until("the discard question") { popups.findPopups<WarningOkPopup>().any { (it.root.lookup("#messageText") as Label).text == "Discard the unsaved changes?" } }
                // While the question is open, the main sub view is still this category.
                assertEquals(category, ui.mainSubView.value)
            } finally {
                // Disconnects in finally, even when an assertion fails.
                io.engine.client.disconnect()
            }
        }
    }

    /**
     * Needs no DrcfStandIn, because the feeder talks to a local socket.
     */
    @Test
    fun `Write on a TCP client's general row sends the typed data, and the reply shows on its read row`() = runBlocking {
        // Port 0 lets the system pick a free port. The backlog of 1 and the loopback address
        // confine the server to this one test connection.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val got = CompletableFuture<String>()
            thread { // an echo server
                // Accepts a single connection and closes it when the block ends.
                server.accept().use { socket ->
                    val buffer = ByteArray(64)
                    // One read of up to 64 bytes, and n is the number of bytes received in that
                    // read.
                    val n = socket.getInputStream().read(buffer)
                    // Completes got with those bytes decoded in the default charset.
                    got.complete(String(buffer, 0, n))
                    // Echoes the same bytes back as the reply.
                    socket.getOutputStream().write(buffer, 0, n)
                    socket.getOutputStream().flush()
                    // Keeps the socket open for 500 ms so the page can read the reply before it
                    // closes.
                    Thread.sleep(500)
                }
            }
            val feeder = DongFeeder().let { // its ports: the read row "Input" and the write row "asd"
                // The ip is given as four string parts, and the port is the one the server got.
                it.copy(data = (it.data as CommunicationData.IpTypeData).copy(ip = listOf("127", "0", "0", "1"), port = server.localPort))
            }
            // Passing the feeder opens its edit page.
            val page = editPage(DongFeederType, feeder)
            // Collected in page order; the test takes the first as the read row and the last as
            // the write row.
            val data = withContext(Dispatchers.JavaFx) { page.root.lookupAll("#fxByteData").map { it as TextField } }
            withContext(Dispatchers.JavaFx) {
                // Typed on the write row, and its Write button is fired in the same FX block.
                data.last().text = "hello"
                (page.root.lookupAll("#fxWriteBtn").last() as Button).fire()
            }
            // Waits at most 5 s, and get throws if the server received nothing in that time.
            assertEquals("hello", got.get(5, TimeUnit.SECONDS))
            // The echoed text must appear in the read row's data field.
            until("the reply on the read row") { data.first().text == "hello" }
        }
    }
}
