package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import tornadofx.get
import tornadofx.hide
import tornadofx.show

import kotlinx.coroutines.channels.SendChannel

class ConfirmationOkPopup(
        channel: SendChannel<Boolean>,
        text: String
) : MessagePopup<Boolean>(channel, text, null), OkPopup {

    override val popupStyle: String get() = "icon-pop-info"
    override val popupTitle: String
        get() = messages["W_TP_00140_01"]!!

    /**
     * Closing from outside counts as declining and sends false, like Cancel.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        btnClose.actionFx { this.channel.send(false) }
        btnCancel.touchArm()
        btnCancel.actionFx { this.channel.send(false) }
        decisionButtons.show()
        // The detail button is hidden, leaving OK and Cancel as the choices.
        btnDetail.hide()
        btnOk.touchArm()
        btnOk.actionFx { this.channel.send(true) }
    }

}
