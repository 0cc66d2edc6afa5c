/*
 * Error-styled message popup that reports closing by sending Unit on its channel, whether the
 * close button is pressed or forceClose is called.
 */
package dra.common.view

import dra.fx.actionFx
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get

class ErrorMessagePopup(
    channel: SendChannel<Unit>,
    text:String,
    private val newTitle: String? = null,
    isSystemPopup: Boolean = false
) : MessagePopup<Unit>(
    channel, text,
    isSystemPopup = isSystemPopup
) {
    override val popupStyle: String get() = "icon-pop-error"
    /**
     * Uses newTitle when given, otherwise the bundle's error title message.
     */
    override val popupTitle: String get() = newTitle ?: messages["W_TP_00262_01"]

    init {
        btnClose.actionFx {
            channel.send(Unit)
        }
    }

    override suspend fun forceClose() {
        channel.send(Unit)
    }
}
