/*
 * Shows a save confirmation popup and sends the user's choice over the channel: true from the OK
 * button, and false from close, cancel or a forced close.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.channels.SendChannel
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.show

class ConfirmationSavePopup(channel: SendChannel<Boolean>, text: String, enableProperty: ObservableValue<Boolean>) : MessagePopup<Boolean>(channel, text, null), OkPopup {
    override val popupStyle: String
        get() = "icon-pop-info"
    override val popupTitle: String
        get() = messages["W_TP_00140_01"]!!

    /**
     * Sends false, so a forced close reaches the receiver the same way a cancel does.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        btnClose.actionFx {
            channel.send(false)
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        // Show save, cancel
        decisionButtons.show()

        // Hide detail, set OK action
        btnDetail.hide()
        // enableWhen binds the button's enabled state to the observable, so it follows later
        // changes rather than a one-time value.
        btnOk.enableWhen(enableProperty)
        btnOk.text = messages["W_TP_00701_02"]
        btnOk.touchArm()
        btnOk.actionFx {
            channel.send(true)
        }

    }
}
