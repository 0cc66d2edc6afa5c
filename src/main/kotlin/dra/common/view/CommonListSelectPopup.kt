/*
 * Shows a popup that lets the user pick one string from a list, then sends the result into the
 * given channel: the chosen string on OK, or false on cancel or close.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.binding.Bindings
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.selectedItem
import tornadofx.useMaxHeight
import tornadofx.times

class CommonListSelectPopup(channel: SendChannel<Any>, title:String, content:String, list: List<String>, showCancel: Boolean): Fragment() {
    override val root: Parent by fxml("/fxml/popup/CommonListSelectPopup.fxml", false)
    val listUsedBy : ListView<String> by fxid()


    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()
    private val titleText: Label by fxid()
    private val contentText: Label by fxid()
    private val fxClose: Button by fxid()

    init {
        titleText.text = title
        contentText.text = content
        listUsedBy.items = list.asObservable()

        btnOk.enableWhen(listUsedBy.selectionModel.selectedItemProperty().isNotNull)
        btnOk.touchArm()
        // The non-null assertion relies on the enableWhen binding above, which keeps OK disabled
        // while nothing is selected.
        btnOk.actionFx {channel.send(listUsedBy.selectedItem!!)}
        btnCancel.touchArm()
        // The receiver gets either a String or false, so it must check the type.
        btnCancel.actionFx{channel.send(false)}
        fxClose.actionFx{channel.send(false)}
        // When true, the cancel button stays visible; otherwise the close button does.
        if(showCancel)
            fxClose.hide()
        else
            btnCancel.hide()
        // List height grows with the item count, capped by maxHeight
        listUsedBy.prefHeightProperty().bind(Bindings.size(list.asObservable()) * 56.0)
        listUsedBy.useMaxHeight = true
        // At 56 per item, 3 items give 168, while 5 give 280, so the list is capped at 225.
        listUsedBy.maxHeight = 225.0
    }
}
