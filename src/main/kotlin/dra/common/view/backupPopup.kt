/*
 * Lets the user pick a subfolder of the configured USB root path and reports the choice through
 * the given channel. The init block fills the list from the file system, then wires the buttons:
 * OK sends the selected folder, while Cancel and Close send null.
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

class backupPopup(channel: SendChannel<File?>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/backupPopupView.fxml", false)
    internal val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()

    init {
        // Only directories are listed; if listFiles returns null, as for a missing path, the list
        // stays empty.
        val rootDrives = File(configuration[SmartController.usbRootPath] as String).listFiles()?.filter { it.isDirectory } ?: emptyList()
        val fileSystemView = FileSystemView.getFileSystemView()

        drives.items = rootDrives.toList().asObservable()

        // Linux shows the plain folder name, other systems their display name for the drive
        drives.cellFormat {
            text = if (SystemUtils.IS_OS_LINUX) item.name else fileSystemView.getSystemDisplayName(item)
        }

        // OK stays disabled until a row is selected, so the send below has a folder to pass.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)

        btnOK.apply {
            touchArm()
            actionFx {
                channel.send(drives.selectedItem)
            }
        }

        btnCancel.apply {
            touchArm()
            actionFx {
                // Null tells the receiver that no folder was chosen.
                channel.send(null)
            }
        }

        btnClose.apply {
            actionFx {
                // Closing counts as cancelling and also sends null.
                channel.send(null)
            }
        }
    }
}
