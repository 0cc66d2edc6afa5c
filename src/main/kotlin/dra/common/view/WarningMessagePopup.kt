/*
 * Shows a warning popup whose only result is a Unit signal on the given channel, sent by the close
 * button, by forceClose, or after a delay when autoClose is set.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.get

class WarningMessagePopup(
    channel: SendChannel<Unit>, text: String,
    autoClose: Boolean, isSystemPopup: Boolean = false
) : MessagePopup<Unit>(channel, text, isSystemPopup = isSystemPopup) {

    override val popupStyle: String
        get() = "icon-pop-warning"
    override val popupTitle: String
        get() = messages["W_TP_00951_01"]!!

    override suspend fun forceClose() {
        channel.send(Unit)
    }

    init {
        btnClose.actionFx { channel.send(Unit) }

        if (autoClose) {
            fx {
                // Waits 1500 ms inside the fx block before signalling, whether or not the close
                // button was clicked.
                delay(Duration.ofMillis(1500))
                channel.send(Unit)
            }
        }
    }
}
