/*
 * Checks that a Move C command's Confirm, in Task Writer's property view, stores edited angles,
 * speed type and velocity, and then refuses a negative angle while the stored one stays.
 * database() resets and seeds the database before the test. The test connects the engine's client
 * to a DrcfStandIn, opens a new definition in a freshly shown window and adds a Move C node from
 * the palette at the START row. It then opens the node's property view, types into its fields and
 * fires Confirm, using until() to poll the node and the popups on the FX thread. All UI access
 * runs inside Dispatchers.JavaFx blocks.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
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
import dra.node.motion.MoveCNode
import dra.node.motion.SpeedType
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Labeled
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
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

/** A Move C command's Confirm, in Task Writer's property view: the edits are stored, a negative angle is refused. */
class MoveCConfirmTest {
    /**
     * Version reply handed to the DrcfStandIn the test starts; none of its fields is asserted on.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before the test. The connection properties are set first, then the database is cleaned
     * and migrated, and only then are the safety rows written.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Set before the safety rows, so the current model matches the model the rows are keyed
        // by.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // Every PoseType gets the same upper and lower bounds.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts or updates by key, so it doesn't fail when the row already exists.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Runs check on the FX thread every 20 ms for up to 60 000 ms; on timeout withTimeoutOrNull
     * gives null and the assertion fails, naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) = assertTrue(
        withTimeoutOrNull(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) } != null, "timed out waiting for: $what")

    /**
     * Lazy pre-order walk over this node and all its descendants, so it has to be consumed on the
     * FX thread.
     */
    private fun Node.all(): Sequence<Node> = sequenceOf(this) + ((this as? Parent)?.childrenUnmodifiable?.asSequence()?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun `Move C keeps its edited angles and speed on Confirm and refuses a negative angle`() = runBlocking {
        // The exception Platform.startup throws when the toolkit is already running is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // use closes the DrcfStandIn after the finally below has disconnected the client.
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val writer = find<TaskWriterEditController>()
                // A new task in the editor, shown in the window as the program does; its main start row chosen.
                val editor = withContext(Dispatchers.JavaFx) {
                    // The stage and the global listener are set up each time, with no check for an
                    // existing window as in MotionConfirmTest; this class has the one test.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    writer.newDefinition("move c")
                    MainView.genTaskWriterEditView().also {
                        find<UiController>().replaceMainSub(it)
                        FX.primaryStage.apply { scene = Scene(find<MainView>().root, 1280.0, 800.0) }.show()
                        writer.refreshTree()
                    }
                }
                until("the Move C button") { editor.commandPane.all().any { it is Button && it.text == "Move C" } }
                withContext(Dispatchers.JavaFx) {
                    // The new command is added at the START row.
                    editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst { it.type == NodeType.START })
                    editor.commandPane.all().filterIsInstance<Button>().first { it.text == "Move C" }.fire()
                }
                until("the Move C row") { editor.taskList.items.any { it.node is MoveCNode } }
                // Taken as the first Move C row, which is the new node because the task is new.
                val node = withContext(Dispatchers.JavaFx) { editor.taskList.items.first { it.node is MoveCNode }.node as MoveCNode }
                // Its row, then the Property tab, as a person taps them.
                withContext(Dispatchers.JavaFx) {
                    // Matched by identity, so only this node's row is selected.
                    editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst { it.node === node })
                    editor.tabCommand.tabPane.selectionModel.select(editor.tabProperty)
                }
                // The property view is ready once #angle1 can be found in the pane.
                until("the Move C property view") { editor.propertyPane.lookup("#angle1") != null }
                val view = withContext(Dispatchers.JavaFx) { editor.propertyPane.children.first() as Parent }
                withContext(Dispatchers.JavaFx) {
                    (view.lookup("#angle1") as TextField).text = "47"
                    (view.lookup("#angle2") as TextField).text = "33"
                    (view.lookup("#typeLocal") as RadioButton).fire()
                    (view.lookup("#translationalVelocityText") as TextField).text = "123"
                    (view.lookup("#confirm") as Button).fire()
                }
                // node.angle1 reaching 47.0 shows that Confirm has stored the edits; the other
                // values are checked together once this holds.
                until("the edits stored") { node.angle1 == 47.0 }
                // 47 and 33 from the angle fields and 123 from the velocity field, each parsed to
                // a Double.
                assertEquals(listOf(47.0, 33.0, 123.0), listOf(node.angle1, node.angle2, node.translationalVelocity))
                // The #typeLocal radio button maps to SpeedType.LOCAL.
                assertEquals(SpeedType.LOCAL, node.speedType)

                // A negative angle: the warning, and the stored angle stays.
                val warning = template["MSG_COM_VAL_035", FX.messages["W_TP_00056_01"], "0"]
                // The view is looked up again, so this uses whatever view the pane holds after the
                // first Confirm.
                withContext(Dispatchers.JavaFx) {
                    val shown = editor.propertyPane.children.first() as Parent
                    (shown.lookup("#angle1") as TextField).text = "-5"
                    (shown.lookup("#confirm") as Button).fire()
                }
                // Unlike a prefix match, the label has to equal the filled template exactly, and
                // its popup must still be in a scene.
                until("the angle warning") { find<PopupView>().popups.any { p -> p.root.scene != null && p.root.all().any { (it as? Labeled)?.text == warning } } }
                // The 47.0 from the first Confirm is still stored, so the -5 was not committed.
                assertEquals(47.0, node.angle1)
            } finally {
                // Disconnects even when an assertion fails.
                client.disconnect()
            }
        }
    }
}
