/*
 * Shows a popup listing duplicated signals and reports the user's answer over the channel.
 * Clicking OK sends true and clicking the close button sends false. The constructor reuses a
 * shared alert layout, drops its built-in list and inserts one of two signal views into the list
 * container.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.fxml2
import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.hide
import tornadofx.removeFromParent

class DuplicatedSignalPopup(channel: SendChannel<Boolean>, title: String, content: String, popupType: String, nameList: List<String> = emptyList(), typeList: List<String> = emptyList(), addressList: List<String> = emptyList()) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/CustomListAlertPopupView.fxml")

    private val listUsedBy by fxid<ListView<String>>()
    private val titleText: Label by fxid()
    private val contentText: Label by fxid()
    private val fxSignalList: Parent by fxid()
    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()
    private val fxClose: Button by fxid()

    val channel: SendChannel<Boolean> = channel

    init {
        btnCancel.hide()
        // The layout's own list is taken out so only the inserted signal view appears.
        listUsedBy.removeFromParent()

        // Any popupType other than exactly "Name", including an empty string, selects the
        // name/type/address view.
        val listView = if (popupType == "Name") {
            DuplicatedSignalName(nameList)
        } else {
            DuplicatedSignalTypeAddress(nameList, typeList, addressList)
        }

        fxSignalList.add(listView)

        titleText.text = title
        contentText.text = content

        // Each click sends another value, and nothing here closes the popup after sending.
        btnOk.actionFx { channel.send(true) }
        fxClose.actionFx { channel.send(false) }
    }
}
