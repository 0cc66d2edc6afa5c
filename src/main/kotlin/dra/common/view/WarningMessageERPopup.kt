/*
 * Shows a warning popup that sends Unit on its channel when it closes. The close can come from the
 * close button, from forceClose, or, with autoClose, from a timer after 1.5 seconds.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import java.time.Duration

class WarningMessageERPopup(
    channel: SendChannel<Unit>,
    text: String,
    autoClose: Boolean
) : MessagePopup<Unit>(channel, text, null) {

    override val popupStyle = "icon-pop-warning"
    override val popupTitle = "Warning Message"


    init {
        btnClose.actionFx {
            channel.send(Unit)
        }
        if (autoClose) {
            fx {
                // This uses the java.time Duration overload of delay and waits 1500 ms.
                delay(Duration.ofMillis(1500))
                channel.send(Unit)
            }
        }
    }

    override suspend fun forceClose() {
        channel.send(Unit)
    }
}
