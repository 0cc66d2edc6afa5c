/*
 * Checks that picking WORLD in a Move L command's coordinate box and confirming makes the script
 * it generates move with ref=2. database() resets and seeds the database. The test then connects
 * the engine's client to a DrcfStandIn, opens a new definition in a shown window and adds a Move L
 * node at the START row. It selects WORLD, waits for the LoadingView to finish, confirms, and
 * renders the node through a PythonWriter. UI access runs inside Dispatchers.JavaFx blocks, and
 * until() polls conditions on that thread.
 */
package dra.smartcontroller.view.task

import dra.common.view.LoadingView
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
import dra.node.Definition
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.motion.MoveLNode
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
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
import kotlinx.coroutines.withTimeoutOrNull
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** A Move L command's coordinate, picked in Task Writer's property view, is the ref its script moves in. */
class MoveLCoordinateTest {
    /**
     * Version reply the DrcfStandIn is built with; no field of it is asserted on.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before the test: connection properties, then clean and migrate, then the safety rows
     * the definition reads.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Set before the rows below, so the current model matches their key.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // merge() inserts or updates by key, so an existing row is updated rather than refused.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Polls check on the FX thread every 20 ms for up to 60 000 ms and fails naming what was
     * awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) = assertTrue(
        withTimeoutOrNull(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) } != null, "timed out waiting for: $what")

    /**
     * Lazy pre-order walk of this node and every descendant.
     */
    private fun Node.all(): Sequence<Node> = sequenceOf(this) + ((this as? Parent)?.childrenUnmodifiable?.asSequence()?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun `Move L in WORLD moves with the world ref`() = runBlocking {
        // Ignores the IllegalStateException from a toolkit that is already running.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // The client is disconnected in the finally below before use closes the DrcfStandIn.
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val writer = find<TaskWriterEditController>()
                val editor = withContext(Dispatchers.JavaFx) {
                    // The stage is made inside the FX block, as JavaFX requires.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    writer.newDefinition("move l")
                    MainView.genTaskWriterEditView().also {
                        find<UiController>().replaceMainSub(it)
                        FX.primaryStage.apply { scene = Scene(find<MainView>().root, 1280.0, 800.0) }.show()
                        writer.refreshTree()
                    }
                }
                until("the Move L button") { editor.commandPane.all().any { it is Button && it.text == "Move L" } }
                withContext(Dispatchers.JavaFx) {
                    // The palette adds the Move L at the START row.
                    editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst { it.type == NodeType.START })
                    editor.commandPane.all().filterIsInstance<Button>().first { it.text == "Move L" }.fire()
                }
                until("the Move L row") { editor.taskList.items.any { it.node is MoveLNode } }
                // The only Move L in the new task, so the first match is the node just added.
                val node = withContext(Dispatchers.JavaFx) { editor.taskList.items.first { it.node is MoveLNode }.node as MoveLNode }
                withContext(Dispatchers.JavaFx) {
                    editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOfFirst { it.node === node })
                    editor.tabCommand.tabPane.selectionModel.select(editor.tabProperty)
                }
                // #coordinate being found marks the property view as built.
                until("the Move L property view") { editor.propertyPane.lookup("#coordinate") != null }
                // WORLD picked in the coordinate box; Confirm once the pose is moved into it.
                withContext(Dispatchers.JavaFx) {
                    @Suppress("UNCHECKED_CAST")
                    (editor.propertyPane.lookup("#coordinate") as ComboBox<String>).selectionModel.select("WORLD")
                }
                // Picking the coordinate shows a LoadingView; Confirm is only fired after it is no
                // longer active.
                until("the pose in WORLD") { !find<LoadingView>().isActive() }
                withContext(Dispatchers.JavaFx) { (editor.propertyPane.lookup("#confirm") as Button).fire() }
                // node.coordinate turning to "WORLD" shows that Confirm stored the pick before the
                // script is rendered.
                until("the coordinate stored") { node.coordinate == "WORLD" }
                // A writer in REAL mode is filled by node.python, and script() returns the text it
                // collected.
                val script = PythonWriter(Definition.PythonScriptMode.REAL).also { node.python(it) }.script()
                // Some line starting with movel( must contain "ref=2,", which ties WORLD to ref 2;
                // the whole script is the failure message.
                assertTrue(script.lines().any { it.startsWith("movel(") && "ref=2," in it }, script)
            } finally {
                client.disconnect()
            }
        }
    }
}
