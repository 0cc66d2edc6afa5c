/*
 * Shows a popup listing the subdirectories of the configured USB root path and reports the user's
 * choice through the given channel. OK sends the selected directory and is enabled only while an
 * item is selected, while Cancel and Close both send null, so the receiver treats null as no
 * choice.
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
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.selectedItem

@Suppress("SpellCheckingInspection")
class LogExportPopup(channel: SendChannel<File?>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/LogExportPopupView.fxml")

    internal val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()

    init {

        // List directories only
        val rootDrives = File(configuration[SmartController.usbRootPath]).listFiles()?.filter { it.isDirectory } ?: listOf()

        val fileSystemView = FileSystemView.getFileSystemView()
        // If the root path is missing or unreadable, listFiles yields null, the list stays empty,
        // and OK never becomes enabled.
        drives.items = rootDrives.toList().asObservable()
        drives.cellFormat {
            // Linux shows the bare directory name; other systems use the platform display name.
            text = when {
                SystemUtils.IS_OS_LINUX -> item.name
                else -> fileSystemView.getSystemDisplayName(item)
            }
        }

        btnOK.apply {
            enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
            touchArm()
            actionFx { channel.send(drives.selectedItem) }
        }

        btnCancel.apply {
            touchArm()
            // Null means cancelled, the same signal Close sends.
            actionFx { channel.send(null) }
        }

        btnClose.apply {
            actionFx { channel.send(null) }
        }
    }
}
