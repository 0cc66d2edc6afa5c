/*
 * Shows an information message whose only result is Unit on the channel. Close and forceClose send
 * it, and with autoClose a timer started at construction sends it as well.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.fx
import java.time.Duration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay
import tornadofx.get

/**
 * Give a small information noticeable on the screen
 */
class InformationPopup(channel: SendChannel<Unit>,
        text: String,
        autoClose: Boolean,
        duration: Long = 1500
) : MessagePopup<Unit>(channel, text, null) {
    override val popupStyle: String
        get() = "icon-pop-info"
    override val popupTitle: String
        get() = messages["W_TP_00330_01"]!!

    override suspend fun forceClose() = channel.send(Unit)

    init {
        with(btnClose) {
            actionFx {
                this@InformationPopup.channel.send(Unit)
            }
        }

        // With the default duration of 1500, the delay is 1.5 seconds before Unit is sent.
        if (autoClose) {
            fx {
                delay(Duration.ofMillis(duration))
                this@InformationPopup.channel.send(Unit)
            }
        }
    }
}
