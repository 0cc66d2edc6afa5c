/*
 * Shows a plain information popup whose only result is Unit sent on the channel, by the close
 * button, by forceClose or by the 1500 ms auto-close.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay

class InformationERPopup(channel: SendChannel<Unit>, text: String, autoClose: Boolean) :
    MessagePopup<Unit>(channel, text, null) {
    override val popupStyle: String get() {
        return "icon-pop-info"
    }

    override val popupTitle: String get() {
        return "Information Message"
    }

    /**
     * Sends the same Unit as the close button, so the receiver cannot tell a forced close from a
     * user one.
     */
    override suspend fun forceClose() {
        channel.send(Unit)
    }

    init {
        btnClose.actionFx {
            this@InformationERPopup.channel.send(Unit)
        }
        if(autoClose){
            fx{
                delay(Duration.ofMillis(1500))
                this@InformationERPopup.channel.send(Unit)
            }
        }
    }
}
