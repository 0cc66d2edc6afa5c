/*
 * Shows a warning-styled confirmation popup with OK and Cancel and returns the answer over the
 * channel as a Boolean: true only when OK is pressed.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import tornadofx.get
import tornadofx.hide
import tornadofx.show

import kotlinx.coroutines.channels.SendChannel

class ConfirmOverwriteTaskFile(
    channel: SendChannel<Boolean>,
    text: String
) : MessagePopup<Boolean>(channel, text, null), OkPopup {

    override val popupStyle: String get() = MessagePopup.IconStyle.WARNING.style
    override val popupTitle: String get() = messages["W_TP_00330_01"]!!

    /**
     * A forced close counts as refusal, so whatever waits on the channel gets false, just as with
     * Cancel or the close button.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        btnClose.actionFx { channel.send(false) }
        decisionButtons.show()

        // The detail button is hidden, so OK and Cancel are the only choices left.
        btnDetail.hide()
        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(false) }
        btnOk.touchArm()
        btnOk.actionFx { channel.send(true) }
    }

}
