package dra.smartcontroller.view.setup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.installPopup
import java.io.File
import javafx.beans.property.SimpleObjectProperty
import javafx.event.ActionEvent
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import tornadofx.button
import tornadofx.cellFormat
import tornadofx.checkbox
import tornadofx.hbox
import tornadofx.observableListOf
import tornadofx.vbox

/**
 * Setup page of the external work cell items (WCI): lists the items installed in the WCI_lib
 * folder, installs new ones from a USB stick and deletes the checked ones.
 */
class ExternalItemManager : BaseView() {
    private val popupView: PopupView by inject()

    /** One installed item, read from the meta file of its folder. */
    data class InstallInfo(val name: String, val manufacturer: String, val version: String) {
        lateinit var checkBox: CheckBox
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

    override val root = vbox {
        hbox {
            val chkAll = checkbox { styleClass.add("checkboxA") }
            chkAll.onAction = SelectAllItemsHandler<ActionEvent>(chkAll, this@ExternalItemManager)
            button("Install") { actionFx { InstallItemAction(this@ExternalItemManager)(it) } }
            button("Delete") { actionFx { onDeleteEvent(it) } }
        }
        add(fxListView)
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

    /** Deletes the folders of the checked items from WCI_lib. */
    suspend fun deleteItemAction() {
        if (selItems.isEmpty()) return
        selItems.toList().forEach { name ->
            val folder = File(RobotUpdate.wciPath(), name)
            getLogger().info(Tag.SYSTEM.Info, "WCI item delete : $name")
            folder.deleteRecursively()
        }
        RobotUpdate.sync()
        refresh()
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
