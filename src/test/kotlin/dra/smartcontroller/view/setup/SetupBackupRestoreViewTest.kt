@file:OptIn(kotlin.io.path.ExperimentalPathApi::class)

package dra.smartcontroller.view.setup

import kotlin.io.path.deleteRecursively
import dra.common.template
import dra.common.view.ErrorMessagePopup
import dra.common.view.InformationPopup
import dra.common.view.PopupView
import dra.common.view.PowerOffPopupForRestore
import dra.common.view.RestoreFullPopup
import dra.common.view.RestoreReplacePopup
import dra.common.view.TaskExportSaveAsPopup
import dra.common.view.WarningOkER
import dra.common.view.WarningOkPopup
import dra.common.view.backupPopup
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.PowerControl
import dra.dsl.workcell.items.generated.endEffector.tools.DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601 as DioTool
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.migrateDatabase
import dra.engine.database.transactional
import dra.engine.repository.TaskRepository
import dra.node.Definition
import dra.smartcontroller.view.ImportPopup
import dra.smartcontroller.view.task.TaskSavedFileView
import java.io.File
import java.nio.file.Files
import javafx.application.Platform
import javafx.event.Event
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBoxTreeItem
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.control.TreeView
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.scene.layout.StackPane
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
import tornadofx.find

/**
 * Backup and restore page (setup): the task and the workcell item ticked in the tree are backed up to the USB stick; the
 * backup restored without the replace mode chosen (the restore's append rule) adds them back beside what was made since,
 * and restored in replace mode (confirmed) puts back the backed-up tasks in place of the current ones (the Saved File list
 * too); a Safety I/O item still on the pendant comes back once after each. A Backup Full (the
 * whole database) restored with Restore Full puts back a task and an item deleted since. A DIO tool, whose actions hold
 * multi-line DRL, comes back with its DRL.
 */
class SetupBackupRestoreViewTest {
    // A controller version of the archive kind (2.9 and later: the version and serial are read from inside the archive).
    private val firmware = FwVersionRes("u1", "GF02090000", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    companion object {
        // The USB root the backup and import popups list (the setting SmartController.usbRootPath), with one stick in it;
        // kept out of /tmp, which the backup archives whole.
        private val usbRoot = Files.createTempDirectory(File("target").toPath(), "usb").toFile().also { System.setProperty("SmartController.usbRootPath", it.path) }
        private val stick get() = File(usbRoot, "stick").apply { mkdirs() }
    }

    @BeforeTest
    fun database() {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    // The backup archives the whole of /tmp, so its steps take longer the more /tmp holds.
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(300000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    private suspend inline fun <reified T> popup(): T {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { popups.findPopups<T>().last() }
    }

    private suspend fun press(popup: tornadofx.UIComponent, button: String) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$button") as Button).fire() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun choose(popup: tornadofx.UIComponent, list: String, file: File) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$list") as ListView<File>).selectionModel.select(file) }

    private fun task(name: String) = transactional { TaskRepository.insert(it, name, TaskType.WRITER, Definition.jsonElement(Definition()), listOf()) }

    private fun tasks() = TaskRepository.recent(TaskType.WRITER).map { it.name }.sorted()

    private fun items(io: IoController) = io.engine.workCellManager.all().filter { it is Torch || it is DioTool || it is SafetyIo }.map { it.name }.sorted()

    /** Restore: the backup chosen from the stick, the restore's confirmation, and the power-off it asks for at the end. */
    private suspend fun restore(page: SetupBackupRestoreView, backup: File, replace: Boolean) {
        press(page, "btnRestore")
        until("the controller clearing the restore folder") { !File("/tmp/RestoreDRSC").exists() }
        if (replace) press(popup<RestoreReplacePopup>(), "btnOk")
        popup<ImportPopup>().let { choose(it, "listView", backup); press(it, "btnOK") }
        val confirm = popup<WarningOkPopup>()
        val message = withContext(Dispatchers.JavaFx) { (confirm.root.lookup("#messageText") as Label).text }
        assertEquals("${template[if (replace) "MSG_SETUP_VAL_099" else "MSG_SETUP_VAL_067"]}\n${template["MSG_SETUP_VAL_104"]}", message)
        press(confirm, "btnOk")
        press(popup<PowerOffPopupForRestore>(), "btnOk")
    }

    @Test
    fun `a task and a workcell item deleted after a Backup Full come back after Restore Full`() = runBlocking {
        // Restore Full takes controller versions from 2.10 on.
        DrcfStandIn(0, firmware.copy(lower = "GF02100000")).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                task("job")
                assertTrue(io.engine.workCellManager.add(Torch(name = "T1", enable = true)))
                val page = withContext(Dispatchers.JavaFx) {
                    find<PopupView>()
                    find<SetupBackupRestoreView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                }

                // Backup Full: the stick chosen, the name typed; the archive of the whole database lands on the stick.
                press(page, "btnBackupFull")
                popup<backupPopup>().let { choose(it, "drives", stick); press(it, "btnOK") }
                popup<TaskExportSaveAsPopup>().let {
                    withContext(Dispatchers.JavaFx) { (it.root.lookup("#fileName") as TextField).text = "all" }
                    press(it, "ok")
                }
                press(popup<InformationPopup>(), "btnClose")
                val backup = File(stick, "all_M1013_GF02100000.full")
                assertTrue(backup.isFile)
                TaskRepository.removeAll(TaskType.WRITER)
                io.engine.workCellManager.all().filterIsInstance<Torch>().forEach { io.engine.workCellManager.remove(it) }

                // Restore Full: its notice, the backup chosen from the stick, the warning, then the power-off it asks for.
                press(page, "btnRestoreFull")
                press(popup<RestoreFullPopup>(), "btnOk")
                popup<ImportPopup>().let { choose(it, "listView", backup); press(it, "btnOK") }
                press(popup<WarningOkER>(), "btnOk")
                press(popup<PowerOffPopupForRestore>(), "btnOk")
                assertEquals(listOf("job"), tasks())
                assertEquals(listOf("T1"), items(io))
                until("the power-off asked of the controller") { controller.received.any { it is PowerControl } }
            } finally {
                client.disconnect()
                File("/tmp/RestoreDRSC").toPath().deleteRecursively() // the links it holds are not followed
                File("/tmp/all_M1013_GF02100000.drdb").delete() // the database dump the backup leaves in /tmp
                File("/tmp/all.tar").delete() // the archive of /tmp, left there when a step times out
                usbRoot.deleteRecursively()
            }
        }
    }

    @Test
    fun `a Restore Full that fails while restoring shows the error and ends the restore stage (mend 80)`() = runBlocking {
        DrcfStandIn(0, firmware.copy(lower = "GF02100000")).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                // an archive of this controller's version that holds no database
                val backup = File(stick, "nodb_M1013_GF02100000.full")
                val info = File(usbRoot, "currentVersionFull.info").apply { writeText(BackupRestore.suffixBackupFileNameFull) }
                assertEquals(0, ProcessBuilder("tar", "-cf", backup.path, "-C", usbRoot.path, info.name).start().waitFor())
                val page = withContext(Dispatchers.JavaFx) {
                    find<PopupView>()
                    find<SetupBackupRestoreView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                }
                press(page, "btnRestoreFull")
                press(popup<RestoreFullPopup>(), "btnOk")
                popup<ImportPopup>().let { choose(it, "listView", backup); press(it, "btnOK") }
                press(popup<WarningOkER>(), "btnOk")
                popup<ErrorMessagePopup>()
                assertEquals(false, withContext(Dispatchers.JavaFx) { find<RobotInfoController>().restoreStatus.value })
            } finally {
                client.disconnect()
                File("/tmp/RestoreDRSC").toPath().deleteRecursively()
                usbRoot.deleteRecursively()
            }
        }
    }

    @Test
    fun `tasks and workcell items backed up to the stick come back in append and in replace mode`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo()) // the robot model, serial and version, as the boot reads them
                task("job")
                assertTrue(io.engine.workCellManager.add(Torch(name = "T1", enable = true)))
                val tool = DioTool(name = "Glue gun", enable = true).also { assertTrue(io.engine.workCellManager.add(it)) }
                assertTrue(io.engine.workCellManager.add(SafetyIo(name = "Safety I/O"))) // a typed item, kept on the pendant through both restores
                val page = withContext(Dispatchers.JavaFx) {
                    find<PopupView>()
                    find<SetupBackupRestoreView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                }
                @Suppress("UNCHECKED_CAST")
                val tree = page.root.lookup("#treeView") as TreeView<Any>
                until("the tree listing the task, the tool and the Safety I/O") { tree.root.children.flatMap { c -> c.children + c.children.flatMap { it.children } }.map { it.value }.containsAll(listOf("job", "Glue gun", "Safety I/O")) }

                // Backup: everything ticked, the stick chosen, the name typed; the archive lands on the stick.
                withContext(Dispatchers.JavaFx) {
                    (tree.root as CheckBoxTreeItem<Any>).isSelected = true
                    val button = page.root.lookup("#btnBackup") as Button
                    Event.fireEvent(button, MouseEvent(MouseEvent.MOUSE_CLICKED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                        false, false, false, false, true, false, false, true, false, false, null))
                }
                popup<backupPopup>().let { choose(it, "drives", stick); press(it, "btnOK") }
                popup<TaskExportSaveAsPopup>().let {
                    withContext(Dispatchers.JavaFx) { (it.root.lookup("#fileName") as TextField).text = "cell1" }
                    press(it, "ok")
                }
                press(popup<InformationPopup>(), "btnClose")
                val backup = File(stick, "cell1_M_GF02090000.replace")
                assertTrue(backup.isFile)

                // Append (the replace mode not chosen): the task and the item come back, the task made since stays.
                TaskRepository.removeAll(TaskType.WRITER)
                io.engine.workCellManager.all().filter { it is Torch || it is DioTool }.forEach { io.engine.workCellManager.remove(it) }
                task("later")
                restore(page, backup, replace = false)
                until("the append restore") { tasks() == listOf("job", "later") }
                assertEquals(listOf("Glue gun", "Safety I/O", "T1"), items(io))
                assertEquals(tool.drlList, io.engine.workCellManager.all().filterIsInstance<DioTool>().single().drlList)

                // Replace: the backed-up task in place of the current ones (the Saved File list too), the items once.
                withContext(Dispatchers.JavaFx) { (page.root.lookup("#toggleReplace") as RadioButton).fire() }
                restore(page, backup, replace = true)
                until("the replace restore") { tasks() == listOf("job") }
                assertEquals(listOf("Glue gun", "Safety I/O", "T1"), items(io))
                @Suppress("UNCHECKED_CAST")
                val saved = withContext(Dispatchers.JavaFx) { (TaskSavedFileView(TaskType.WRITER, "/fxml/taskwriter/TWHomeSavedFileView.fxml").root.lookup("#fileList") as ListView<TaskFile>).items.map { it.name } }
                assertEquals(listOf("job"), saved)
                until("the second power-off asked of the controller") { controller.received.count { it is PowerControl } == 2 }
            } finally {
                client.disconnect()
                File("/tmp/RestoreDRSC").toPath().deleteRecursively() // the links it holds are not followed
                File("/tmp/cell1.tar").delete() // the archive of /tmp, left there when a step times out
                usbRoot.deleteRecursively()
            }
        }
    }
}
