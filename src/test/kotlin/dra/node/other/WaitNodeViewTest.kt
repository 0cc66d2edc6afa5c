package dra.node.other

import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.node.OnOff
import dra.node.Signal
import dra.smartcontroller.view.task.TaskWriterEditController
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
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

/**
 * Task Writer › Wait: a condition row added with Add, its signal picked, is kept in the node on Confirm;
 * removed again with its Delete, it leaves the node on Confirm.
 */
class WaitNodeViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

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
     * Polls the check on the JavaFX thread every 20 ms for up to 60 seconds; a timeout is rethrown
     * as an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * The cast does not check the element type T, so a wrong T only shows when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Parent.combo(id: String) = lookup("#$id") as ComboBox<T>

    @Test
    fun `an added condition row is kept on Confirm and a deleted one dropped`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // Synchronized because the handler adds from the JavaFX thread while the test reads the
        // list from its own coroutine.
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Installed from inside the JavaFX dispatcher, so Thread.currentThread() is the JavaFX
        // application thread.
        withContext(Dispatchers.JavaFx) { Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e } }
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val writer = find<TaskWriterEditController>()
                // a Wait command of a new task, its property view shown
                val (node, view) = withContext(Dispatchers.JavaFx) {
                    writer.newDefinition("wait")
                    writer.definition.value.refreshInstance() // as the editor does on dock: the robot's signals
                    // The node is appended to the new definition's main routine before its view is
                    // made.
                    val node = WaitNode()
                    writer.definition.value.appendNodeToMainRoutine(node)
                    // shown as the editor shows it, so it docks
                    node to node.view { }.also { Stage().apply { scene = Scene(it.root, 1280.0, 800.0) }.show() }
                }
                // Choosing input wait and a signal, then pressing Add, is expected to put one row
                // in fxWaitInputPane.
                withContext(Dispatchers.JavaFx) {
                    (view.root.lookup("#waitInput") as RadioButton).fire()
                    view.root.combo<Signal>("signals").apply { selectionModel.select(items.first { it.name == "Digital_In[1]" }) }
                    (view.root.lookup("#fxAddButton") as Button).fire()
                }
                until("the added row") { (view.root.lookup("#fxWaitInputPane") as Parent).childrenUnmodifiable.size == 1 }
                withContext(Dispatchers.JavaFx) {
                    val row = (view.root.lookup("#fxWaitInputPane") as Parent).childrenUnmodifiable.single() as Parent
                    // The row is changed away from what Add was given: operator OR, signal
                    // Digital_In[2] and OFF.
                    row.combo<WaitNode.OperatorType>("fxOperator").selectionModel.select(WaitNode.OperatorType.OR)
                    row.combo<Signal>("fxSignals").apply { selectionModel.select(items.first { it.name == "Digital_In[2]" }) }
                    row.combo<OnOff>("fxOnOff").selectionModel.select(OnOff.OFF)
                    (view.root.lookup("#confirm") as Button).fire()
                }
                until("the row in the node") { node.waitInputs.isNotEmpty() }
                // The node must hold only the row's edited values: Digital_In[2], not the
                // Digital_In[1] picked before Add.
                assertEquals(listOf(Triple(WaitNode.OperatorType.OR, "Digital_In[2]", OnOff.OFF)),
                    node.waitInputs.map { Triple(it.operator, it.signal.name, it.onOff) })
                val confirm = view.root.lookup("#confirm") as Button
                // Confirm turning disabled again is taken as the sign the confirm has finished,
                // before the row is deleted.
                until("the confirm done") { confirm.isDisabled }
                // the row's Delete: Confirm takes the removal, and the node then holds no row
                withContext(Dispatchers.JavaFx) {
                    val row = (view.root.lookup("#fxWaitInputPane") as Parent).childrenUnmodifiable.single() as Parent
                    (row.lookup("#fxDeleteButton") as Button).fire()
                }
                until("the row removed") { (view.root.lookup("#fxWaitInputPane") as Parent).childrenUnmodifiable.isEmpty() }
                withContext(Dispatchers.JavaFx) {
                    // Deleting the row is a change to confirm, so Confirm must be enabled again.
                    assertTrue(!confirm.isDisabled, "Confirm is enabled after the row's Delete")
                    confirm.fire()
                }
                until("the row gone from the node") { node.waitInputs.isEmpty() }
                // Compared as strings, so any caught exception appears in the failure message.
                assertEquals(emptyList(), thrown.map { "$it" })
            } finally {
                client.disconnect()
            }
        }
    }
}
