/*
 * Shows the request variant of the transfer-control popup and reports the answer through the
 * channel: OK sends true and cancel sends false.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import tornadofx.get
import kotlinx.coroutines.channels.SendChannel

class TransferControlPopupRequest(channel: SendChannel<Boolean>) :
    TransferControlPopup<Boolean>(channel) {
    init {
        requestBox.isVisible = true
        contentText.text = messages["W_TP_00898_01"]
        detailText.text = messages["W_TP_01061_01"]

        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(false) }

        btnOk.touchArm()
        btnOk.actionFx { channel.send(true) }
    }

    /**
     * A forced close answers the same as cancel, so a waiting receiver gets false.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }


}
