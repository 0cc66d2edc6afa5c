/*
 * Shows a popup list of files under a root directory, filtered by extension, and reports the
 * user's choice through a coroutine channel. On creation a background task builds the list,
 * walking the whole tree on Linux and listing only direct children elsewhere, then puts the
 * results in the list on the UI thread. OK sends the selected file, while Cancel and Close send
 * null. A three-second long press on the title reveals a button that loads the daily_backup folder
 * and turns the list into directory-by-directory navigation.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import org.apache.commons.lang3.SystemUtils
import tornadofx.selectedItem
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.longpress
import tornadofx.millis

class NoFinderFileSelectPopup(
    channel: SendChannel<File?>,
    title: String,
    subTitle: String,
    root: File,
    extension : String
) : BaseFragment() {
    /**
     * The fxid fields below look up nodes in this layout by id, so the ids in the FXML must match
     * the field names.
     */
    override val root: Parent by fxml("/fxml/popup/CommonFolderSelectPopupView.fxml")
    private val drives : ListView<File> by fxid()
    private val btnCancel : Button by fxid()
    private val btnOK : Button by fxid()
    private val btnClose : Button by fxid()
    private val btnDaily : Button by fxid()
    private val lblTitle : Label by fxid()
    private val lblSubTitle : Label by fxid()


    init {
        lblTitle.text = title
        lblTitle.longpress(3000.millis) {
            btnDaily.isVisible = true
            // From here on, key events on the list are consumed and every mouse release tries to
            // step into the selected entry.
            drives.setOnKeyPressed { it.consume() }
            drives.setOnKeyReleased { it.consume() }
            drives.setOnMouseReleased { selectListItem(drives, extension) }
        }

        btnDaily.actionFx {
            val fulPath = File(System.getProperty("user.dir"))
            // Step out of a "bin" working directory to find daily_backup next to it
            val defaultDir = (if(fulPath.endsWith("bin") or fulPath.endsWith("bin/")){
                fulPath.parentFile
            }else if(fulPath.endsWith("DRSC") or fulPath.endsWith("DRSC/")){
                fulPath
            }else{
                fulPath
            }).absolutePath + "/daily_backup"

            val rootPath = File(defaultDir)
            // listFiles returns null for a missing or unreadable folder, which shows an empty
            // list; the descending sort puts names that sort later first.
            val files = rootPath.listFiles() ?: arrayOf()
            drives.items = files.toList().sortedDescending().asObservable()
        }

        lblSubTitle.text = subTitle
        drives.items = emptyList<File>().asObservable()
        drives.cellFormat{
            val name = if(SystemUtils.IS_OS_LINUX)
                item.name
            else
                item.absolutePath
            text = name
        }
        // OK is enabled only while a row is selected, so it never sends an empty selection.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()

        btnOK.actionFx {
            channel.send(drives.selectedItem)
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null)
        }
        btnClose.actionFx {
            channel.send(null)
        }

        runAsync {
            if (SystemUtils.IS_OS_LINUX) {
                ArrayList<File>().run {
                    // An extension of "*" disables filtering; other values are matched without the
                    // dot, so "csv" matches "a.csv". The recursive walk also includes the root and
                    // its subdirectories.
                    if(extension == "*")
                        addAll(root.walkTopDown().toList())
                    else
                        addAll(root.walkTopDown().filter { it.extension == extension }.toList())
                    this
                }.toList()
            } else {
                if(extension == "*")
                    root.listFiles()?.toList() ?: emptyList()
                else
                    root.listFiles()?.filter { it.canRead() && it.extension == extension}?.toList() ?: emptyList()
            }
        } ui {
            fx {
                println(it.toString())
                drives.items = it.asObservable()
            }
        }
    }

    private fun selectListItem(list: ListView<File>, extension: String) {
        val selectedFile = list.selectionModel.selectedItem
        // A click with no selection, or on something that is not an existing directory, leaves the
        // list unchanged.
        selectedFile?.let {file ->
            if (!validation(file)) {
                return
            }
            Platform.runLater {
                drives.items = (selectedFile.listFiles() ?: arrayOf()).toList().sortedDescending().asObservable()
                drives.scrollTo(0)
            }
        }
    }

    /**
     * Returns true only for a non-null file that exists and is a directory.
     */
    fun validation(file: File?): Boolean {
        file?.run {
            if (!exists()) return false
            if (!isDirectory) return false
            return true
        }
        return false
    }
}
