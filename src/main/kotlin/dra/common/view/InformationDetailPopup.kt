/*
 * Shows an information popup that reports its answer on the channel. OK sends true, while the
 * close button, forceClose and the optional auto-close each send false. A detail button shows or
 * hides the detail area and flips the arrow style of that button.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.get
import tornadofx.hide
import tornadofx.show

class InformationDetailPopup(channel: SendChannel<Boolean>, text: String, detail: String?, autoClose: Boolean) :
        MessagePopup<Boolean>(channel, text, detail) {
    override val popupStyle: String get() {
        return "icon-pop-info"
    }

    override val popupTitle: String get() {
        return messages["W_TP_00330_01"]!!
    }

    /**
     * Uses detailLayout.isManaged as the current state, since tornadofx hide and show also switch
     * managed off and on. A shown area becomes hidden with an up arrow, and a hidden one is shown
     * with a down arrow.
     */
    private fun updateDetailLayoutVisibility() {
        if (detailLayout.isManaged) {
            detailLayout.hide()
            btnDetail.styleClass.remove("arr-down-toggle")
            btnDetail.styleClass.add("arr-up-toggle")
        } else {
            detailLayout.show()
            btnDetail.styleClass.remove("arr-up-toggle")
            btnDetail.styleClass.add("arr-down-toggle")
        }
    }

    override suspend fun forceClose() {
        channel.send(false)
    }


    init {
        btnClose.actionFx {
            this@InformationDetailPopup.channel.send(false)
        }
        decisionButtons.show()
        btnDetail.setOnAction {
            updateDetailLayoutVisibility()
        }
        btnCancel.hide()
        btnOk.touchArm()
        btnOk.actionFx {
            this@InformationDetailPopup.channel.send(true)
        }
        if(autoClose){
            fx{
                delay(Duration.ofMillis(1500))
                channel.send(false)
            }
        }
    }
}
