package dra.smartcontroller.view.setup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.installPopup
import java.io.File
import java.util.UUID
import java.util.jar.JarFile
import javafx.beans.property.SimpleObjectProperty
import javafx.event.ActionEvent
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import javafx.scene.layout.Priority
import tornadofx.button
import tornadofx.cellFormat
import tornadofx.checkbox
import tornadofx.hbox
import tornadofx.observableListOf
import tornadofx.vbox
import tornadofx.vgrow

/**
 * Setup page of the external work cell items (WCI): lists the items installed in the WCI_lib
 * folder, installs new ones from a USB stick and deletes the checked ones.
 */
class ExternalItemManager : BaseView() {
    private val popupView: PopupView by inject()
    private val io: IoController by inject()

    /** One installed item, read from the meta file of its folder. */
    data class InstallInfo(val name: String, val manufacturer: String, val version: String) {
        var checkBox = CheckBox()
    }

    /** The meta file of an item; tpVersion is the controller version the item was built for. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MetaDataInfo(
        val name: String = "",
        val manufacturer: String = "",
        val version: String = "",
        val tpVersion: String = ""
    )

    val fxListView = ListView<InstallInfo>()
    val selItems = observableListOf<String>()
    /** The number shown on the first row, less one. */
    var pageStartIndex = 0
    private lateinit var chkAll: CheckBox

    override val root = vbox(8.0) {
        hbox(8.0) {
            chkAll = checkbox("Select all") { styleClass.add("checkboxA"); style = "-fx-text-fill: #ffffff;" }
            chkAll.onAction = SelectAllItemsHandler<ActionEvent>(chkAll, this@ExternalItemManager)
            button("Install") { actionFx { InstallItemAction(this@ExternalItemManager)(it) } }
            button("Delete") { actionFx { onDeleteEvent(it) } }
        }
        // as wide as the rows' four columns (InstallInfoCellFormat), as high as the page
        add(fxListView.apply { prefWidth = 860.0; vgrow = Priority.ALWAYS })
    }

    init {
        fxListView.cellFormat { InstallInfoCellFormat(this@ExternalItemManager)(this, it) }
    }

    override fun onDock() {
        super.onDock()
        refresh()
    }

    /** Reads the installed items again: every folder of WCI_lib with a meta file. */
    private fun refresh() {
        selItems.clear()
        chkAll.isSelected = false
        val folders = File(RobotUpdate.wciPath()).listFiles { f -> File(f, "meta").isFile }.orEmpty()
        fxListView.items.setAll(folders.sortedBy { it.name }.map { folder ->
            val meta = runCatching { jacksonObjectMapper().readValue<MetaDataInfo>(File(folder, "meta")) }.getOrNull()
            InstallInfo(folder.name, meta?.manufacturer.orEmpty(), meta?.version.orEmpty())
        })
    }

    /** Opens the install popup for the item files on the USB stick; the popup installs them. */
    suspend fun installItem() {
        if (popupView.installPopup(arrayOf("dr3"), SimpleObjectProperty<File>())) refresh()
    }

    /** Deletes the folders of the checked items from WCI_lib; when tasks use what they hold, only after the user agrees. */
    suspend fun deleteItemAction() {
        if (selItems.isEmpty()) return
        val users = tasksUsing(selItems.toList())
        if (users.isNotEmpty() && !popupView.deleteItemList(users)) return
        selItems.toList().forEach { name ->
            val folder = File(RobotUpdate.wciPath(), name)
            getLogger().info(Tag.SYSTEM.Info, "WCI item delete : $name")
            folder.deleteRecursively()
        }
        RobotUpdate.sync()
        refresh()
    }

    /**
     * For each task that uses what the packages [names] hold (the classes of their jars): the task's name, the names of
     * the workcell items, skills and templates it uses from them (its items by id, skills and templates by the primary
     * key its file names), and its task file.
     */
    internal fun tasksUsing(names: List<String>): List<Triple<String, Triple<String, String, String>, Set<String>>> {
        val classes = names.flatMap { File(RobotUpdate.wciPath(), it).walkTopDown().filter { f -> f.extension == "jar" }.toList() }
            .flatMap { jar -> JarFile(jar).use { it.entries().toList().map { e -> e.name.removeSuffix(".class").replace('/', '.') } } }
            .toSet()
        val engine = io.engine
        val items = engine.workCellManager.all().filter { it.javaClass.name in classes }
        val skills = engine.skillManager.all().filter { it.javaClass.name in classes }.map { it.primaryKey to it.name }
        val templates = engine.templateManager.all().filter { it.javaClass.name in classes }.map { it.primaryKey to it.name }
        return TaskRepository.recent().mapNotNull { task ->
            val file = task.file.toString()
            fun named(metas: List<Pair<Pair<UUID, UUID>, String>>) =
                metas.filter { (key) -> key.first.toString() in file && key.second.toString() in file }.joinToString(", ") { it.second }
            val used = Triple(items.filter { it.id in task.workCellItemIds }.joinToString(", ") { it.name }, named(skills), named(templates))
            if (used.toList().all { it.isEmpty() }) null
            else Triple(task.name, used, setOf(task.name + if (task.type == TaskType.BUILDER) ".tb" else ".tw"))
        }
    }

    /** Deletes the jar files the remote side names from WCI_lib and its lib folders. */
    suspend fun deleteJarFiles(messages: List<String>) {
        val names = messages.flatMap { it.removePrefix("[").removeSuffix("]").split(",") }.map { it.trim() }.filter { it.endsWith(".jar") }
        File(RobotUpdate.wciPath()).walkTopDown().filter { it.isFile && it.name in names }.forEach {
            getLogger().info(Tag.SYSTEM.Info, "WCI jar delete : ${it.absolutePath}")
            it.delete()
        }
        fx { refresh() }
    }
}
