/*
 * Drives the If command's Condition field end to end with real mouse clicks. A DrcfStandIn is
 * started, the IoController's client connects to it, and a new Task Writer task gets an If block.
 * The If's property view is placed in a shown window where the keyboards are set up. click() moves
 * the system pointer through javafx.scene.robot.Robot and then waits 400 ms. until() polls on the
 * FX thread for up to 60 s and turns a timeout into an AssertionError. The steps depend on order:
 * the keyboard must be visible and fully slid up before its tab, list row and keys are clicked,
 * and the formula is checked before OK and Confirm carry it into the node.
 */
package dra.node.statement

import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.keyboard.KeyboardInstance
import dra.smartcontroller.view.task.TaskWriterEditController
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListCell
import javafx.scene.control.TextField
import javafx.scene.input.MouseButton
import javafx.scene.layout.AnchorPane
import javafx.scene.robot.Robot
import javafx.stage.Stage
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
import tornadofx.find

/** Task Writer › If: its Condition's logic keyboard builds the condition from clicks on a tab, a list row and keys. */
class IfConditionKeyboardTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before each test: connection properties first, then init, clean and migrate, then a
     * fixed robot model.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013
    }

    /**
     * withTimeout throws on expiry; the catch wraps that, or any exception thrown by check, in an
     * AssertionError naming what, so a stuck wait reads as a test failure.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /** A real mouse click near the node's left end (a list row is wider than its list). */
    private suspend fun click(node: Node) {
        // Screen bounds and Robot calls both need the FX thread; localToScreen gives the node's
        // bounds in screen pixels, and the click lands 10 px in from the left edge at mid-height.
        withContext(Dispatchers.JavaFx) {
            val at = node.localToScreen(node.boundsInLocal)
            Robot().apply { mouseMove(at.minX + 10, at.centerY); mouseClick(MouseButton.PRIMARY) }
        }
        delay(400) // longer than the keyboard's slide, so a hidden keyboard takes no further click
    }

    @Test
    fun `a tab, a list row and keys clicked on the pad give the If its condition`() = runBlocking {
        // Starts the toolkit, or ignores the IllegalStateException if it is already running; the
        // bundle is then loaded for the views.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // The test stops here unless connect reports success, before any UI is built.
                assertTrue(client.connect("127.0.0.1", controller.port))
                val writer = find<TaskWriterEditController>()
                // an If of a new task, its property view shown in a window the keyboards are set up in, as the boot does
                val (node, view) = withContext(Dispatchers.JavaFx) {
                    // The new definition is created and refreshed before the block is appended to
                    // its main routine; the If node is then taken from the block and its view
                    // built with an empty callback.
                    writer.newDefinition("if")
                    writer.definition.value.refreshInstance()
                    val block = IfBlockNode()
                    writer.definition.value.appendNodeToMainRoutine(block)
                    val node = block.ifNode()
                    val view = node.view { }
                    // Scene(root, ...) sets root.scene, so KeyboardInstance.init and bindScene
                    // come after the stage is built.
                    val root = AnchorPane(view.root)
                    Stage().apply { scene = Scene(root, 1280.0, 800.0) }.show()
                    KeyboardInstance.init(root)
                    KeyboardInstance.bindScene(root.scene)
                    node to view
                }
                // The keyboard is taken as the formula field's parent, so the visibility and
                // translateY checks below read that container.
                click(view.root.lookup("#condition"))
                val formula = view.root.scene.lookup("#txtFormula") as TextField
                val keyboard = formula.parent
                until("the logic keyboard") { keyboard.isVisible }
                // After the fixed wait, translateY must also reach 0.0, so clicks land on the keys
                // in their final places.
                delay(700) // its slide up
                until("the keyboard up") { keyboard.translateY == 0.0 }
                // The Function tab is matched by its label text, not by its position.
                click(keyboard.lookupAll(".tab").first { (it.lookup(".tab-label") as Label).text == "Function" })
                // A cell counts only if it holds check_motion() and is visible; row() is evaluated
                // again after the wait, since the cells change as the list fills.
                fun row() = keyboard.lookupAll(".list-cell").find { (it as ListCell<*>).item == "check_motion()" && it.isVisible }
                until("the Function list") { row() != null }
                click(row()!!)
                click(keyboard.lookup("#btnEq"))
                click(keyboard.lookup("#btnZero"))
                // The row inserts check_motion(), btnEq adds == and btnZero adds 0; the field is
                // read on the FX thread.
                assertEquals("check_motion()==0", withContext(Dispatchers.JavaFx) { formula.text })
                click(keyboard.lookup("#btnOk"))
                // OK must hide the keyboard before Confirm is checked and clicked; the condition
                // is then polled, because it only reaches the node after Confirm.
                until("the keyboard hidden") { !keyboard.isVisible }
                val confirm = view.root.lookup("#confirm") as Button
                assertTrue(withContext(Dispatchers.JavaFx) { !confirm.isDisable }, "Confirm enabled")
                click(confirm)
                until("the condition in the If") { node.condition != null }
                assertEquals("check_motion()==0", node.condition)
            } finally {
                client.disconnect()
            }
        }
    }
}
