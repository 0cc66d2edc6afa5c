package dra.node.other

import dra.common.view.CustomCodeExportPopup
import dra.common.view.CustomCodeSaveAsPopup
import dra.common.view.InformationPopup
import dra.common.view.PopupView
import dra.common.view.WarningMessagePopup
import dra.drcf.client.packet.FunctionInputOperatorType
import dra.drcf.client.packet.FunctionInputType
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.node.Node
import dra.node.statement.WatchProcessButtonNode
import dra.smartcontroller.view.task.TaskWriterEditController
import java.io.File
import java.nio.file.Files
import java.util.ResourceBundle
import java.util.UUID
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.stage.Stage
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.apache.commons.lang3.tuple.MutablePair
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.UIComponent
import tornadofx.find

/**
 * Task Writer › Custom Code: Export writes the script to the .txt file named on the chosen drive.
 * Task Writer › Function Input: a Confirm refused for a missing sub task leaves the node's logics as they were.
 */
class CustomCodeFunctionInputViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")
    // The USB root the export popup lists (the setting SmartController.usbRootPath), with one stick in it.
    private val usbRoot = Files.createTempDirectory("usb").toFile().also { System.setProperty("SmartController.usbRootPath", it.path) }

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

    @AfterTest
    fun usb() { usbRoot.deleteRecursively() }

    /**
     * Polls every 20 ms for up to 60 seconds. A timeout, or any other exception while waiting,
     * becomes an AssertionError naming what was awaited, with the cause attached.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Waits until at least one popup of type T is open and returns the last one found; reified T
     * supplies both the type and its simple name for the timeout message.
     */
    private suspend inline fun <reified T : UIComponent> popup(): T {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { popups.findPopups<T>().last() }
    }

    private suspend fun press(popup: UIComponent, button: String) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$button") as Button).fire() }

    /** A new task with the stand-in connected; [show] adds the node to it and opens its property view as the editor does. */
    private fun <N : Node> edit(node: N, show: (N) -> UIComponent, test: suspend (UIComponent) -> Unit) = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // check throws IllegalStateException if the client cannot connect, ending the test
                // before any view is built.
                check(client.connect("127.0.0.1", controller.port))
                val writer = find<TaskWriterEditController>()
                // The definition, its refresh and the view are all made on the JavaFX thread; the
                // view's root goes into a 1280 by 800 scene on a new, shown stage.
                val view = withContext(Dispatchers.JavaFx) {
                    writer.newDefinition("node")
                    writer.definition.value.refreshInstance()
                    show(node).also { Stage().apply { scene = Scene(it.root, 1280.0, 800.0) }.show() }
                }
                test(view)
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `Export writes the typed script to the named txt file on the chosen drive`() {
        // A folder inside the USB root; it is the entry selected in the export popup's drive list.
        val stick = File(usbRoot, "stick").apply { mkdir() }
        edit(CustomCodeNode().apply { type = CustomCodeNode.CustomCodeType.SCRIPT }, {
            find<TaskWriterEditController>().definition.value.appendNodeToMainRoutine(it)
            it.view { }
        }) { view ->
            withContext(Dispatchers.JavaFx) {
                (view.root.lookup("#script") as TextArea).text = "a = 1\nb = a + 1"
                (view.root.lookup("#export") as Button).fire()
            }
            // Export asks for a drive, then a file name, then shows an information popup; each
            // step waits for its popup before pressing its button.
            popup<CustomCodeExportPopup>().let {
                withContext(Dispatchers.JavaFx) { @Suppress("UNCHECKED_CAST") (it.root.lookup("#drives") as ListView<File>).selectionModel.select(stick) }
                press(it, "btnOK")
            }
            popup<CustomCodeSaveAsPopup>().let {
                withContext(Dispatchers.JavaFx) { (it.root.lookup("#fileName") as TextField).text = "pick" }
                press(it, "ok")
            }
            press(popup<InformationPopup>(), "btnClose")
            // takeIf gives null when pick.txt was not written, so a missing file fails as a
            // mismatch with null. Both script lines must be kept, with their newline.
            assertEquals("a = 1\nb = a + 1", File(stick, "pick.txt").takeIf { it.exists() }?.readText())
        }
    }

    @Test
    fun `Confirm refused for a sub task not chosen leaves the node's logics as they were`() {
        val id = UUID.randomUUID()
        // The node starts with one logic: the random sub-task id paired with AND and F1_ON.
        val node = FunctionInputNode().apply { logics!!.add(MutablePair(id, MutablePair(FunctionInputOperatorType.AND, FunctionInputType.F1_ON))) }
        edit(node, {
            // The node is placed under a WatchProcessButtonNode in the main routine, not directly
            // in it.
            WatchProcessButtonNode().also { b -> find<TaskWriterEditController>().definition.value.appendNodeToMainRoutine(b) }.appendNode(it)
            it.view({ }, { })
        }) { view ->
            val confirm = view.root.lookup("#confirm") as Button
            // Changing the row's logic to F2_ON enables Confirm, and that is awaited before going
            // on.
            withContext(Dispatchers.JavaFx) {
                @Suppress("UNCHECKED_CAST")
                (view.root.lookup("#variablePane").lookup("#logic") as ComboBox<FunctionInputType>).value = FunctionInputType.F2_ON
            }
            until("the row's change taken") { !confirm.isDisabled }
            // With call sub task chosen and no sub task picked, Confirm is expected to raise a
            // warning popup.
            withContext(Dispatchers.JavaFx) {
                (view.root.lookup("#callSubTask") as RadioButton).fire()
                confirm.fire()
            }
            val warning = popup<WarningMessagePopup>()
            // The refused Confirm must leave the single logic as id with F1_ON, not the F2_ON
            // picked in the view.
            assertEquals(listOf(id to FunctionInputType.F1_ON), node.logics!!.map { it.left to it.right.right })
            press(warning, "btnClose")
        }
    }
}
