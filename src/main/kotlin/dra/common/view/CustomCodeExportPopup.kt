/*
 * Lets the user pick one directory under the configured USB root path and reports the choice
 * through the given channel. OK sends the selected directory, while Cancel and Close both send
 * null, so the receiver treats null as a dismissal.
 */
package dra.common.view

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import org.apache.commons.lang3.SystemUtils
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.selectedItem
import java.io.File
import javax.swing.filechooser.FileSystemView

class CustomCodeExportPopup(channel: SendChannel<File?>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/CustomCodeExportPopupView.fxml")

    internal val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    private val btnClose: Button by fxid()

    init {
        // If listFiles returns null, for example when the path is missing, the list stays empty;
        // plain files are filtered out.
        val rootDrives = File(configuration.get(SmartController.usbRootPath) as String).listFiles()?.filter {
            it.isDirectory
        } ?: emptyList()
        val fileSystemView = FileSystemView.getFileSystemView();
        drives.items = rootDrives.toList().asObservable()
        drives.cellFormat {
            // On Linux the row shows the bare directory name; on other systems it shows the system
            // display name.
            text = if (SystemUtils.IS_OS_LINUX)
                item.name
            else
                fileSystemView.getSystemDisplayName(item)
        }
        // OK stays disabled until a row is selected, so the value it sends is never null.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)

        btnOK.touchArm()
        btnOK.actionFx {
            channel.send(drives.selectedItem)
        }
        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null)
        }

        // Close sends null like Cancel.
        btnClose.actionFx {
            channel.send(null)
        }
    }

}
