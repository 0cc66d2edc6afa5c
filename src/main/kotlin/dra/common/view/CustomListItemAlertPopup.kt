/*
 * Shows a popup with a title, a message and a list of strings, and reports the user's answer
 * through a coroutine channel. OK sends true, while Cancel and the close button send false. The
 * labels, list and buttons are looked up by fx:id in the loaded layout and filled in during init.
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
import tornadofx.hide
import tornadofx.useMaxHeight
import tornadofx.times

class CustomListItemAlertPopup(
    channel: SendChannel<Boolean>,
    title: String,
    content: String,
    list: List<String>,
    showCancel: Boolean
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/CustomListAlertPopupView.fxml")
    private val listUsedBy: ListView<String> by fxid()
    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()
    private val titleText: Label by fxid()
    private val contentText: Label by fxid()
    private val fxClose: Button by fxid()

    init {
        titleText.text = title
        contentText.text = content
        listUsedBy.items = list.asObservable()
        btnOk.apply {
            touchArm()
            actionFx { channel.send(true) }
        }
        btnCancel.apply {
            touchArm()
            actionFx { channel.send(false) }
        }
        // The close button sends the same answer as Cancel and gets no touchArm call.
        fxClose.actionFx { channel.send(false) }

        // With Cancel hidden, the close button is still there and can still send false.
        if (!showCancel) {
            btnCancel.hide()
        }
        // Grow the list with its item count (56 per row), capped by the max height below
        listUsedBy.prefHeightProperty().bind(Bindings.size(list.asObservable()) * 56.0)
        listUsedBy.useMaxHeight = true
        // Example: 3 items give a preferred height of 168 and fit within the cap. 5 items give
        // 280, which is held to 225.
        listUsedBy.maxHeight = 225.0
    }
}
