/*
 * Shows the withdraw variant of the popup, whose two buttons call the caller's request or retrieve
 * callback. Both buttons share disabledButton and are enabled only while it is true and isWorking
 * is false. Each press clears the flag and sets it again three seconds later, which blocks repeat
 * presses of either button.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import tornadofx.enableWhen
import tornadofx.get

class TransferControlPopupWithdraw(
    channel: SendChannel<Boolean>,
    request: () -> Unit,
    retrieve: () -> Unit,
    isWorking: SimpleBooleanProperty
) :
    TransferControlPopup<Boolean>(channel) {

    /**
     * True means enabled, despite the name; it starts false.
     */
    val disabledButton = SimpleBooleanProperty(false)

    init {
        // Keeps both buttons off for three seconds after the popup is built.
        fx {
            delay(3000L)
            disabledButton.value = true
        }

        withdrawBox.isVisible = true
        contentText.text = messages["W_TP_00896_01"]
        detailText.text = messages["W_TP_01062_01"]

        with(btnWithdraw) {
            enableWhen(disabledButton.and(isWorking.not()))
            touchArm()
            actionFx {
                disabledButton.value = false
                request()

                //3秒後にactive
                delay(3000L)
                disabledButton.value = true
            }
        }
        with(btnForcedWithdraw) {
            enableWhen(disabledButton.and(isWorking.not()))
            touchArm()
            actionFx {
                disabledButton.value = false
                retrieve()

                //3秒後にactive
                delay(3000L)
                disabledButton.value = true
            }
        }
    }

    /**
     * A forced close answers false, the only value this popup sends.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }
}
