/*
 * Shows a message popup that reports the user's choice as a Boolean on the channel: OK sends true,
 * while Cancel, Close and forceClose send false. The constructor wires each button and shows the
 * decision row, always hides the detail button, hides Cancel when onlyOk is set and Close when
 * hideBtnClose is set, and shows the sub-info pane only when a message is given.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * Help getting confirmation or information from the user with such a popup.
 *
 */

open class InformationOkPopup(channel: SendChannel<Boolean>,
                         text: String,
                         private val newTitle: String?=null,
                         onlyOk: Boolean,
                         private val subInfoMessage: String?=null,
                         private val hideBtnClose: Boolean = false
                          ) : MessagePopup<Boolean>(channel, text, null, newTitle), OkPopup {

    override val popupStyle: String
        get() = "icon-pop-info"
    override val popupTitle: String
        get() = newTitle ?: messages["W_TP_00330_01"]!!
    /**
     * A forced close reads as a refusal, the same as Cancel.
     */
    override suspend fun forceClose() = channel.send(false)

    init {
        with(btnClose) {
            touchArm()
            actionFx {
                this@InformationOkPopup.channel.send(false)
            }
            if (hideBtnClose) {hide()}
        }

        decisionButtons.show()

        with(btnDetail) {
            touchArm()
            hide()
        }
        with(btnCancel) {
            // Hiding Cancel does not remove its handler below.
            if(onlyOk)
            {
                hide()
            }
            touchArm()
            actionFx {
                channel.send(false)
            }
        }
        with(btnOk) {
            touchArm()
            actionFx {
                this@InformationOkPopup.channel.send(true)
            }
        }
        // With a null message the sub-info pane and label keep their default visibility.
        subInfoMessage?.let {
            paneSubInfoMessage.show()
            lblsubInfoMessage.show()
            lblsubInfoMessage.text=it
        }

    }

}
