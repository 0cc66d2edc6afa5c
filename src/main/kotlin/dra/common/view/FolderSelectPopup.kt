/*
 * Loads its layout from FXML and fills the folder list once, at construction, so folders added
 * later do not appear; showPopup waits on the channel for the single answer.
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
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.selectedItem

/**
 * Lists the folders under the USB root path and sends the chosen one; cancel and close send null.
 */
class FolderSelectPopup(channel: SendChannel<File?>, title: String, subTitle: String) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/CommonFolderSelectPopupView.fxml")
    private val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()
    private val lblTitle: Label by fxid()
    private val lblSubTitle: Label by fxid()

    init {
        lblTitle.text = title
        lblSubTitle.text = subTitle
        // If the root path is missing or unreadable, listFiles returns null and the list is empty.
        val folders = File(configuration[SmartController.usbRootPath] as String).listFiles()?.filter { it.isDirectory } ?: emptyList()
        drives.items = folders.asObservable()
        // Each row shows only the folder's last path segment, e.g. /usb/logs shows as logs.
        drives.cellFormat { text = item.name }

        // OK is disabled while nothing is selected, so the selected item is non-null when OK sends
        // it.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx { channel.send(drives.selectedItem) }
        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(null) }
        btnClose.actionFx { channel.send(null) }
    }
}
