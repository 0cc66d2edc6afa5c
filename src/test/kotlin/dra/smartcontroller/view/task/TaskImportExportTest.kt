/*
 * Tests the task archive path in three ways. First, a Task Writer task is built in code, saved,
 * exported through the export popups onto a stick in a temporary USB root, deleted from the
 * database and imported back through the Task Writer import page. Second, a file holding unrelated
 * JSON is passed straight to TaskImportExportController.import and must be refused. Third, a
 * builder task tied to a work-cell DIO item is exported and then imported into a wiped database.
 * @BeforeTest gives each test a freshly migrated database with the model's safety rows. The USB
 * root is created once for the class, so all three tests write their differently named files into
 * the same stick.
 */
package dra.smartcontroller.view.task

import dra.common.view.InformationPopup
import dra.common.view.ErrorMessagePopup
import dra.common.view.PopupView
import dra.common.view.TaskExportPopup
import dra.common.view.TaskExportSaveAsPopup
import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.items.generated.endEffector.tools.DIO_Tool_86681ed5_951b_4112_9d79_c0b611a01266_e197b16d_6214_4cdc_9b83_aeff6b922601 as DioTool
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.node.Definition
import dra.node.Pose
import dra.node.motion.MoveJNode
import dra.node.motion.Position
import dra.node.other.WaitNode
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.ImportPopup
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.task.taskWriter.ExportAction
import dra.smartcontroller.view.task.taskWriter.SaveDefinitionAction
import dra.smartcontroller.view.task.taskWriter.TaskWriterImportView
import java.io.File
import java.nio.file.Files
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * A Task Writer task exported to the USB stick and imported again (after it was removed here) is stored as it was;
 * a file that is not a task archive is refused. The archive (Gson over the task-row pojos, which hold LocalDateTime
 * fields) needs java.time opened to Gson's reflection on JDK 17: --add-opens java.base/java.time=ALL-UNNAMED.
 */
class TaskImportExportTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Companion properties are initialised when the class is first loaded, so the usbRootPath
     * property is already set before any test opens a popup that lists drives.
     */
    companion object {
        // The USB root the export and import popups list (the setting SmartController.usbRootPath), with one stick in it.
        private val usbRoot = Files.createTempDirectory("usb").toFile().also { System.setProperty("SmartController.usbRootPath", it.path) }
        private val stick = File(usbRoot, "stick").apply { mkdir() }
    }

    @BeforeTest
    fun database() {
        // The toolkit may already be running from another test, and that IllegalStateException is
        // ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        ClientManager.robotModel.value = RobotModel.M1013
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // merge writes the collision row as an insert or an update, depending on whether migration
        // already created it.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Polls on the JavaFX thread every 20 ms for up to 60 s, and turns a timeout or a failing
     * check into an AssertionError naming what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Waits until PopupView holds a popup of type T and returns the last one that findPopups
     * lists. The function is inline with a reified T so that T::class and findPopups<T> can use
     * the type at run time.
     */
    private suspend inline fun <reified T> popup(): T {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { popups.findPopups<T>().last() }
    }

    /**
     * A missing id or a node that is not a Button throws inside the JavaFX context and fails the
     * test.
     */
    private suspend fun press(popup: tornadofx.UIComponent, button: String) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$button") as Button).fire() }

    /**
     * The cast is unchecked because ListView's item type is erased. select picks the item equal to
     * file, and File equality compares path names, so the File passed must have the same path as
     * the listed one.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun choose(popup: tornadofx.UIComponent, list: String, file: File) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$list") as ListView<File>).selectionModel.select(file) }

    @Test
    fun `a task exported to the USB stick and imported again is stored with its name, nodes and variables, marked imported`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // Connects to the port DrcfStandIn reports.
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val writer = find<TaskWriterEditController>()
                val editor = withContext(Dispatchers.JavaFx) {
                    find<MainView>()
                    writer.newDefinition("job")
                    writer.definition.value.apply {
                        // single throws unless the definition has exactly one global node. Its
                        // count variable of "3" is checked again after import by deserialising the
                        // stored file.
                        globalNodeList().single().variables["count"] = "3"
                        // A Move J and a Wait node give the stored file real content to compare
                        // after the round trip.
                        appendNodeToMainRoutine(MoveJNode().apply {
                            position = Position.ABSOLUTE
                            pose = Pose(0.0, 10.0, 90.0, 0.0, 80.0, 0.0)
                            velocity = 30.0
                            acceleration = 60.0
                        })
                        appendNodeToMainRoutine(WaitNode().apply { type = WaitNode.WaitType.TIME; sec = 1.5 })
                    }
                    MainView.genTaskWriterEditView().also { find<UiController>().replaceMainSub(it) }
                }
                // The action is invoked directly, and a non-null taskId marks the save as done.
                SaveDefinitionAction(editor)()
                until("the task saved") { writer.taskId.value != null }
                // The save's InformationPopup is closed before the export starts.
                press(popup<InformationPopup>(), "btnClose")
                // The row is read before removeAll so that the imported copy can be compared with
                // it.
                val original = TaskRepository[writer.taskId.value]!!

                // Export: the stick chosen from the USB root, the offered name (the task's) kept, the result shown.
                ExportAction(editor)()
                popup<TaskExportPopup>().let { choose(it, "drives", stick); press(it, "btnOK") }
                // Keeping the offered name means the task "job" is written as job.tw on the stick.
                press(popup<TaskExportSaveAsPopup>(), "ok")
                press(popup<InformationPopup>(), "btnClose")
                val exported = File(stick, "job.tw")
                // File.length returns 0 for a missing file, so this one wait covers both the
                // file's existence and its having content.
                until("the file written") { exported.length() > 0 }

                // Removed here, then imported from the stick on the Task Writer's import page.
                TaskRepository.removeAll(TaskType.WRITER)
                val page = withContext(Dispatchers.JavaFx) { find<TaskWriterImportView>() }
                press(page, "search")
                // The exported File is selected by the same path the popup lists for the stick.
                popup<ImportPopup>().let { choose(it, "listView", exported); press(it, "btnOK") }
                press(page, "import")
                until("the task imported") { TaskRepository["job", TaskType.WRITER] != null }

                val imported = TaskRepository["job", TaskType.WRITER]!!
                // name and type are compared as a single pair, and file is compared as it was
                // stored.
                assertEquals(original.name to original.type, imported.name to imported.type)
                assertEquals(original.file, imported.file)
                assertEquals("3", Definition.deserialize(imported.file).globalNodeList().single().variables["count"])
                // Both sides are turned into lists so that the comparison goes element by element.
                assertEquals(original.workCellItemIds.toList(), imported.workCellItemIds.toList())
                // The import marks the task as imported, which a plain save did not do.
                assertTrue(TaskRepository.getIsTaskImported(imported.id))
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a file that is not a task archive is refused with an error and stores nothing`() = runBlocking {
        // Valid JSON that is not a task archive, so the import has to reject it by content rather
        // than by parse failure.
        val file = File(stick, "notes.tw").apply { writeText("{\"name\": \"not an archive\"}") }
        // Started with async so that the test can press Close on the ErrorMessagePopup while the
        // import is still outstanding, and only then await the false result.
        val importing = async(Dispatchers.JavaFx) { find<TaskImportExportController>().import(file, TaskType.WRITER, true) }
        press(popup<ErrorMessagePopup>(), "btnClose")
        assertFalse(importing.await())
        // Nothing is stored under the file's base name.
        assertNull(TaskRepository["notes", TaskType.WRITER])
    }

    @Test
    fun `a builder task exported with its DIO item imports onto a fresh database, item and task stored`() = runBlocking {
        // The item's data is the abstract CommunicationData, which only the typed reader can build.
        val tool = DioTool(name = "Glue gun", enable = true)
        // The tool is added to the work-cell manager before export, and its id is the one recorded
        // in the definition.
        val manager = find<IoController>().engine.workCellManager.apply { add(tool) }
        val controller = find<TaskImportExportController>()
        val file = File(stick, "gluer.tb")
        val def = Definition(dra.common.model.TaskType.TASK_BUILDER, listOf(tool.id)).apply { refreshInstance() }
        // The export is awaited only after its InformationPopup has been closed.
        val exporting = async(Dispatchers.JavaFx) { controller.export(file, TaskType.BUILDER, "gluer", def) }
        press(popup<InformationPopup>(), "btnClose")
        exporting.await()

        // The safety rows are not seeded again here, so this import runs on a database holding
        // only the migrated schema.
        cleanDatabase(); migrateDatabase() // another pendant's database
        assertTrue(withContext(Dispatchers.JavaFx) { controller.import(file, TaskType.BUILDER, true) })
        assertEquals(listOf(tool.id), TaskRepository["gluer", TaskType.BUILDER]!!.workCellItemIds.toList())
        // The manager must hold exactly one item with the tool's id, so importing an item it
        // already holds leaves no second copy.
        assertEquals(listOf(tool.id), manager.all().map { it.id })
    }
}
