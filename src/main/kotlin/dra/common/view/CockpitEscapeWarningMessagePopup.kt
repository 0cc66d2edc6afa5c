/*
 * A warning popup with its close button hidden, a localized title and a warning icon style. A
 * forced close sends Unit to the channel.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.hide

class CockpitEscapeWarningMessagePopup(
    channel: SendChannel<in Unit>,
    text: String,
    isSystemPopup: Boolean = false
) : MessagePopup<Unit>(
    channel,
    text,
    isSystemPopup = isSystemPopup
) {

    override val popupTitle: String
        get() = messages["W_TP_02366_01"]!!

    override val popupStyle: String
        get() = "icon-pop-warning"

    init {
        btnClose.hide()
    }

    override suspend fun forceClose() {
        // This suspends until the channel accepts the value.
        channel.send(Unit)
    }
}
