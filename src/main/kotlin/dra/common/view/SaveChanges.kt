/*
 * A warning-styled save popup that passes its channel and text to InformationSavePopup, titled
 * newTitle or else a localized message.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel
import tornadofx.get

class SaveChanges (
        channel: SendChannel<SaveType>,
        text: String,
        private val newTitle: String? = null
): InformationSavePopup(channel, text, newTitle) {
    override val popupTitle: String
        get() = newTitle ?: messages["W_TP_02765_01"]
    override val popupStyle: String
        get() = "icon-pop-warning"
}
