/*
 * Opens the multiple-signal edit popup in the floating container and suspends for its result; the
 * popup sends an empty list on cancel.
 */
package dra.node.common

import dra.common.view.PopupView
import javafx.beans.property.SimpleBooleanProperty

/**
 * Edit Multiple Signal Popup
 */
suspend fun PopupView.editCommandMultipleSignalPopup(
    signalName: String,
    outputValueList: List<Int>,
    canConfirm: SimpleBooleanProperty
): List<Int>? {
    return showPopup(floatingContainerPusher) { channel ->
        EditCommandMultipleSignalPopup(channel, signalName, outputValueList, canConfirm)
    }
}
