/*
 * Shows a popup built from FXML with a title, a message and a list of strings, and reports the
 * user's choice by sending true for OK or false for Cancel on the given channel. When showCancel
 * is false, the Cancel button is hidden, so only OK can be pressed.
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
import tornadofx.times
import tornadofx.useMaxHeight

class CustomListItemWarningPopup(
    channel: SendChannel<in Boolean>,
    title: String,
    content: String,
    list: List<String>,
    showCancel: Boolean
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/CustomListWarningPopupView.fxml")

    private val listUsedBy: ListView<String> by fxid()
    private val btnOk: Button by fxid()
    private val btnCancel: Button by fxid()
    private val titleText: Label by fxid()
    private val contentText: Label by fxid()

    init {
        titleText.text = title
        contentText.text = content
        listUsedBy.items = list.asObservable()

        btnOk.touchArm()
        btnOk.actionFx { channel.send(true) }
        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(false) }
        if (!showCancel) {
            btnCancel.hide()
        }

        // The list grows with its item count (56 per row), up to a fixed maximum height
        listUsedBy.prefHeightProperty().bind(Bindings.size(list.asObservable()).times(56.0))
        listUsedBy.useMaxHeight = true
        // Three items give a preferred height of 168, which fits. Five items give 280, which this
        // cap clamps to 225.
        listUsedBy.maxHeight = 225.0
    }
}
