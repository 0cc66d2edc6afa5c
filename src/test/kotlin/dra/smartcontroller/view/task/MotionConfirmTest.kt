/*
 * Drives Task Writer's property views for several move commands through the real editor window,
 * with the engine's client connected to a DrcfStandIn on the local host, and checks what ends up
 * in the nodes and in the packets the controller received. Each test gets a cleaned and seeded
 * database from database(), then runs inside editing(), which connects, opens a new definition and
 * shows the edit view. add() fires a palette button to create a node, open() selects its row and
 * the Property tab and returns its view, and until() polls a condition. Scene-graph reads and
 * writes happen inside Dispatchers.JavaFx blocks, while waiting happens off the FX thread. The
 * main window is shared by the class's tests, so only the first test creates and shows the stage.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.MoveJXPacket
import dra.drcf.client.packet.MoveStop
import dra.drcf.client.packet.TransformTaskPose
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.common.view.LoadingView
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.node.NodeType
import dra.node.Tree
import dra.node.motion.MoveBNode
import dra.node.motion.MoveCSegmentNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveSXNode
import dra.node.motion.MoveSXSegmentNode
import dra.node.motion.Position
import dra.node.welding.WeldingNode
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.taskWriter.TaskWriterEditView
import javafx.application.Platform
import javafx.event.Event
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Labeled
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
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
import kotlinx.coroutines.withTimeoutOrNull
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import tornadofx.get

/**
 * Move commands' property views in Task Writer: Confirm stores nothing a check refuses, Move To sends the move while held,
 * Get Pose keeps the pose when the controller gives no transform.
 */
class MotionConfirmTest {
    /**
     * Version reply each DrcfStandIn is built with in editing(); no test in this class asserts on
     * any of its fields.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before every test, so each test starts from a database that is initialised, cleaned,
     * migrated and then seeded with the rows below. The connection properties are set before
     * initDatabase() is called.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Set before the safety rows are written, so the current model matches the model every row
        // below is keyed by.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits (±360).
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // Every PoseType gets the same bounds, so the 400 typed into the first joint field in the
        // Move J test lies outside them, while the 0 and 90 in the other fields lie inside.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts or updates by key, so running this setup before every test doesn't fail
        // on a row an earlier test left behind.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Runs check on the FX thread every 20 ms, suspending in between, for up to 60 000 ms.
     * withTimeoutOrNull returns null only on timeout, and that fails the test with "timed out
     * waiting for:" and what. check runs on the FX thread because it reads controls owned by it.
     */
    private suspend fun until(what: String, check: () -> Boolean) = assertTrue(
        withTimeoutOrNull(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) } != null, "timed out waiting for: $what")

    /**
     * Pre-order, depth-first walk of this node and every descendant reached through
     * childrenUnmodifiable; a node that isn't a Parent yields only itself. The sequence is lazy,
     * so it has to be consumed on the FX thread.
     */
    private fun Node.all(): Sequence<Node> = sequenceOf(this) + ((this as? Parent)?.childrenUnmodifiable?.asSequence()?.flatMap { it.all() } ?: emptySequence())

    /** A warning shown whose text starts with [text]. */
    private fun warned(text: String) = find<PopupView>().popups.any { p -> p.root.scene != null && p.root.all().any { (it as? Labeled)?.text?.startsWith(text) == true } }

    /** Connected to the controller stand-in, a new task in the editor, shown in the window as the program does; then [block]. */
    private fun editing(block: suspend (DrcfStandIn, TaskWriterEditView) -> Unit) = runBlocking {
        // Platform.startup throws IllegalStateException when the toolkit is already running, which
        // is the case from the second test on, so that exception is swallowed.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Loads the message bundle through FX.messages, so texts looked up there resolve, among
        // them the field name in the Move SX warning.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // The DrcfStandIn is built with port 0 and reached through controller.port. use closes it
        // when the block ends, after the finally below has disconnected the client.
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // A failed connect fails the test here, before any UI is built.
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val writer = find<TaskWriterEditController>()
                // The class's tests share one JVM: the main view's window is made once.
                val editor = withContext(Dispatchers.JavaFx) {
                    val main = find<MainView>()
                    // The main view's root has no scene until the first test puts it into one, and
                    // that is how a later test knows the window already exists.
                    val first = main.root.scene == null
                    // Stage has to be created on the FX thread, which is why this whole block runs
                    // under Dispatchers.JavaFx.
                    if (first) { FX.setPrimaryStage(FX.defaultScope, Stage()); main.registerGlobalListener() }
                    writer.newDefinition("motion")
                    // Each test swaps a freshly generated edit view into the main area. Only the
                    // first test shows the stage; later views appear in the window that is already
                    // visible.
                    MainView.genTaskWriterEditView().also {
                        find<UiController>().replaceMainSub(it)
                        if (first) FX.primaryStage.apply { scene = Scene(main.root, 1280.0, 800.0) }.show()
                        writer.refreshTree()
                    }
                }
                // block runs off the FX thread, so tests must switch to Dispatchers.JavaFx for any
                // UI access and use until() for their waits.
                block(controller, editor)
            } finally {
                // Disconnects even when block throws, so the next test's connect starts from a
                // closed client.
                client.disconnect()
            }
        }
    }

    /** [command] from the palette, added at the row [at] picks: the new node. */
    private suspend inline fun <reified T : dra.node.Node> add(editor: TaskWriterEditView, command: String, crossinline at: (Tree) -> Boolean = { it.type == NodeType.START }): T {
        // The button is waited for before it is fired, since it may not be in the palette yet when
        // the view has just been shown.
        until("the $command button") { editor.commandPane.all().any { it is Button && it.text == command } }
        withContext(Dispatchers.JavaFx) {
            // Selects the row chosen by at as the place where the palette adds the command; by
            // default that is the START row.
            editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst(at))
            editor.commandPane.all().filterIsInstance<Button>().first { it.text == command }.fire()
        }
        // T is reified, so rows are matched by node class. The first row holding a T is returned,
        // which is the new node only while the task holds no other T.
        until("the $command row") { editor.taskList.items.any { it.node is T } }
        return withContext(Dispatchers.JavaFx) { editor.taskList.items.first { it.node is T }.node as T }
    }

    /** [node]'s row, then the Property tab, as a person taps them: its view, once [ready] is in it. */
    private suspend fun open(editor: TaskWriterEditView, node: dra.node.Node, ready: String): Parent {
        withContext(Dispatchers.JavaFx) {
            // Matches the row by identity (===), so a node in another row that merely compares
            // equal is not picked.
            editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst { it.node === node })
            editor.tabCommand.tabPane.selectionModel.select(editor.tabProperty)
        }
        // lookup searches the pane's whole subtree and returns null until a node with the ready
        // selector is in it.
        until("the property view") { editor.propertyPane.lookup(ready) != null }
        // Takes the pane's first child as the view, so this relies on the property view being that
        // child.
        return withContext(Dispatchers.JavaFx) { editor.propertyPane.children.first() as Parent }
    }

    /**
     * Sets #pose1, #pose2 and onward from values in order; pose("400", "0") sets #pose1 to 400 and
     * #pose2 to 0. A missing field makes lookup return null, and the cast then throws. It must run
     * on the FX thread.
     */
    private fun Parent.pose(vararg values: String) = values.forEachIndexed { i, v -> (lookup("#pose${i + 1}") as TextField).text = v }

    // Guards the Move J Confirm running its checks before it commits.
    @Test
    fun `Move J's Confirm refuses a pose past the joint limits and keeps the stored pose`() = editing { _, editor ->
        val node = add<MoveJNode>(editor, "Move J")
        val view = open(editor, node, "#pose1")
        // copy() keeps a snapshot, so the later comparison is not against the same object that
        // Confirm might change.
        val stored = node.pose?.copy()
        withContext(Dispatchers.JavaFx) {
            // Only the first value, 400, lies outside the ±360 set in database().
            view.pose("400", "0", "90", "0", "90", "0")
            (view.lookup("#confirm") as Button).fire()
        }
        // The template filled with an empty argument; warned() needs only a label that starts with
        // it.
        val warning = template["MSG_COM_ERR_009", ""]
        // Waits for either outcome, so a pose stored by mistake fails the assertion below instead
        // of running into the timeout.
        until("the warning or the pose stored") { warned(warning) || node.pose?.pose1 == 400.0 }
        assertEquals(stored, node.pose)
        assertTrue(warned(warning))
    }

    // Guards Move JX's Move To: the move is sent while it is held, the stop on its release.
    @Test
    fun `Move JX's Move To sends the move on press and the stop on release`() = editing { controller, editor ->
        val node = add<MoveJXNode>(editor, "Move JX")
        val view = open(editor, node, "#moveTo")
        withContext(Dispatchers.JavaFx) {
            // Get Pose is fired after the pose is typed; Move To is then waited for below rather
            // than assumed to be enabled.
            view.pose("400", "10", "500", "0", "180", "0")
            (view.lookup("#getPose") as Button).fire()
        }
        until("Move To enabled") { !view.lookup("#moveTo").isDisabled }
        // Packets counted before the gestures, so only those sent from here on are checked.
        val before = controller.received.size
        withContext(Dispatchers.JavaFx) {
            val moveTo = view.lookup("#moveTo")
            // Press and then release are fired straight at the button in one FX block. The true
            // argument is primaryButtonDown; the other flags and the null pick result are left
            // off.
            listOf(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED).forEach {
                Event.fireEvent(moveTo, MouseEvent(it, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                    false, false, false, false, true, false, false, false, false, false, null))
            }
        }
        // Waits only for the stop. The order asserted below is what shows the move was sent before
        // it.
        until("the move and the stop") { controller.received.drop(before).any { it is MoveStop } }
        val sent = controller.received.drop(before).filter { it is MoveJXPacket || it is MoveStop }
        // The typed strings arrive as floats in field order, and the first matching packet has to
        // be the move.
        assertEquals(listOf(400f, 10f, 500f, 0f, 180f, 0f), (sent.first() as MoveJXPacket).positions)
        // An index above 0 means at least one packet came before the stop; given the line above,
        // that packet is the move. The list is printed on failure.
        assertTrue(sent.indexOfFirst { it is MoveStop } > 0, "$sent")
    }

    // Guards Move SX's Confirm checking its welding values before it commits the motion.
    @Test
    fun `Move SX's Confirm with a refused welding value keeps its position and its waypoints`() = editing { _, editor ->
        withContext(Dispatchers.JavaFx) {
            // Appends a Welding node to the main routine and refreshes the tree, so add() below
            // has that row to pick.
            find<TaskWriterEditController>().apply { definition.value.appendNodeToMainRoutine(WeldingNode()); refreshTree() }
        }
        // Added in the Welding command, welding on; its voltage adjustment as stored in a task: not above 0.
        val node = add<MoveSXNode>(editor, "Move SX") { it.node is WeldingNode }
        // Set on the node itself, before its view is opened.
        node.weldingAdjVoltage = "-5"
        val view = open(editor, node, "#addWaypoint")
        // Two waypoints, each waited for by child count (1, then 2), so the second add starts only
        // after the first one is in.
        repeat(2) { n ->
            withContext(Dispatchers.JavaFx) { (view.lookup("#addWaypoint") as Button).fire() }
            until("waypoint ${n + 1}") { node.children().size == n + 1 }
        }
        // Opened again after the waypoints are added; #relative marks this view as ready.
        val shown = open(editor, node, "#relative")
        // Position and copies of both waypoint poses are kept, to be compared after the refused
        // Confirm.
        val (position, poses) = node.position to node.children().map { (it as MoveSXSegmentNode).pose?.copy() }
        withContext(Dispatchers.JavaFx) {
            (shown.lookup("#relative") as RadioButton).fire()
            (shown.lookup("#confirm") as Button).fire()
        }
        // The expected text fills the template's argument with the localized field name taken from
        // FX.messages.
        val warning = template["MSG_COM_VAL_012", FX.messages["W_TP_00941_01"]]
        until("the warning or the position stored") { warned(warning) || node.position == Position.RELATIVE }
        assertEquals(position, node.position)
        assertEquals(poses, node.children().map { (it as MoveSXSegmentNode).pose })
        assertTrue(warned(warning))
    }

    // Guards Get Pose of a Move B's circle in a user coordinate the controller gives no transform for.
    @Test
    fun `Move B circle's Get Pose in a user coordinate with no transform keeps the pose`() = editing { controller, editor ->
        // A user coordinate kept in the workcell whose id (150) the controller does not hold: its transform gets no answer.
        val user = UserCoordinate(name = "U1", enable = true, coordinateId = 150)
        // add must return true for the coordinate to be in the workcell before the box below is
        // expected to list it.
        assertTrue(find<IoController>().engine.workCellManager.add(user))
        val node = add<MoveBNode>(editor, "Move B")
        val view = open(editor, node, "#coordinate")
        // The box lists the coordinate by name followed by its id, which is the "U1(id_150)"
        // string the test waits for and selects.
        until("the user coordinate listed") { (view.lookup("#coordinate") as ComboBox<*>).items.contains("U1(id_150)") }
        withContext(Dispatchers.JavaFx) {
            @Suppress("UNCHECKED_CAST")
            (view.lookup("#coordinate") as ComboBox<String>).selectionModel.select("U1(id_150)")
        }
        // Picking a coordinate shows a LoadingView, and its going inactive is the sign the change
        // has finished.
        until("the coordinate set") { !find<LoadingView>().isActive() }
        withContext(Dispatchers.JavaFx) { (view.lookup("#confirm") as Button).fire() }
        until("the coordinate stored") { node.coordinateSelectItem == "U1(id_150)" }
        // Adds a circle segment, waited for below as the node's single child.
        withContext(Dispatchers.JavaFx) { (view.lookup("#addMoveC") as Button).fire() }
        until("the circle") { node.children().size == 1 }
        val segment = open(editor, node.children().single() as MoveCSegmentNode, "#getPose")
        // Reads the text of every field whose id starts with pose, in tree order; it runs on the
        // FX thread.
        fun poses() = segment.all().filterIsInstance<TextField>().filter { it.id?.startsWith("pose") == true }.map { it.text }.toList()
        // Its first point typed in.
        val shown = withContext(Dispatchers.JavaFx) { segment.pose("400", "10", "500", "0", "180", "0"); poses() }
        until("Get Pose enabled") { !segment.lookup("#getPose").isDisabled }
        // The controller's answer is waited for a second, not the usual 20.
        System.setProperty("SmartController.drcf.readTimeoutMilliseconds", "1000")
        // Set before the fire and cleared in finally, so the setting can't leak into later tests
        // in the same JVM.
        try {
            withContext(Dispatchers.JavaFx) { (segment.lookup("#getPose") as Button).fire() }
        } finally {
            System.clearProperty("SmartController.drcf.readTimeoutMilliseconds")
        }
        // The TransformTaskPose reaching the controller shows that Get Pose asked for the
        // transform.
        until("the transform asked") { controller.received.any { it is TransformTaskPose } }
        // Equal lists mean that no pose field was overwritten or cleared after the request.
        assertEquals(shown, withContext(Dispatchers.JavaFx) { poses() })
    }

    // Guards Get Pose of a Move L in a user coordinate the controller gives no transform for (mend 70).
    @Test
    fun `Move L's Get Pose in a user coordinate with no transform keeps the pose`() = editing { controller, editor ->
        // A user coordinate kept in the workcell whose id (150) the controller does not hold: its transform gets no answer.
        val user = UserCoordinate(name = "U1", enable = true, coordinateId = 150)
        // The coordinate has to be in the workcell before the Move L box is expected to list it.
        assertTrue(find<IoController>().engine.workCellManager.add(user))
        val node = add<MoveLNode>(editor, "Move L")
        val view = open(editor, node, "#coordinate")
        until("the user coordinate listed") { (view.lookup("#coordinate") as ComboBox<*>).items.contains("U1(id_150)") }
        withContext(Dispatchers.JavaFx) {
            @Suppress("UNCHECKED_CAST")
            (view.lookup("#coordinate") as ComboBox<String>).selectionModel.select("U1(id_150)")
        }
        // The LoadingView going inactive marks the coordinate change as finished, so the pose
        // typed next isn't replaced by it.
        until("the coordinate set") { !find<LoadingView>().isActive() }
        // Same reading as in the Move B test, taken here from the Move L view itself.
        fun poses() = view.all().filterIsInstance<TextField>().filter { it.id?.startsWith("pose") == true }.map { it.text }.toList()
        val shown = withContext(Dispatchers.JavaFx) { view.pose("400", "10", "500", "0", "180", "0"); poses() }
        until("Get Pose enabled") { !view.lookup("#getPose").isDisabled }
        // The controller's answer is waited for a second, not the usual 20.
        System.setProperty("SmartController.drcf.readTimeoutMilliseconds", "1000")
        try {
            // Fired while the read timeout property is set; the finally clears it whether or not
            // fire() throws.
            withContext(Dispatchers.JavaFx) { (view.lookup("#getPose") as Button).fire() }
        } finally {
            System.clearProperty("SmartController.drcf.readTimeoutMilliseconds")
        }
        until("the transform asked") { controller.received.any { it is TransformTaskPose } }
        // The fields still hold the typed values after the transform was asked for.
        assertEquals(shown, withContext(Dispatchers.JavaFx) { poses() })
    }
}
