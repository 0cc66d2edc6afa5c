/*
 * Lists the directories under the configured USB root path and sends the user's choice through a
 * channel. OK sends the selected directory and is enabled only while one is selected. Cancel and
 * close both send null. Nothing is sent when the popup opens, so the receiver waits until a button
 * is pressed.
 */
package dra.common.view

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment

import java.io.File

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView

import javax.swing.filechooser.FileSystemView

import kotlinx.coroutines.channels.SendChannel

import org.apache.commons.lang3.SystemUtils

import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.selectedItem

/**
 * Fragment to choose a usb stick to export tasks to.
 * @param channel receives the selected drive, or null when cancelled or closed.
 */
class TaskExportPopup(channel: SendChannel<File?>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/TaskExportPopupView.fxml")
    internal val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()

    init {
        // listFiles returns null when the path is missing, is not a directory or can't be read,
        // which gives an empty list. A root holding only plain files also gives an empty list.
        val rootDrives = File(configuration[SmartController.usbRootPath])
            .listFiles()?.filter { it.isDirectory } ?: listOf()

        val fileSystemView = FileSystemView.getFileSystemView()
        drives.items = rootDrives.toList().asObservable()
        drives.cellFormat {
            // Linux shows the folder name; other systems show the name from the Swing file system
            // view.
            text = if (SystemUtils.IS_OS_LINUX) it.name else fileSystemView.getSystemDisplayName(it)
        }
        // This binding keeps OK disabled with no selection, so the value sent below is normally
        // non-null.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx { channel.send(drives.selectedItem) }
        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(null) }
        btnClose.actionFx { channel.send(null) }
    }
}
