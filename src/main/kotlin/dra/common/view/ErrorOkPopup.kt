/*
 * Error-styled InformationOkPopup that inherits its behaviour and Boolean channel result and
 * changes only the style class and the title, which falls back to a bundle message when newTitle
 * is null.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel
import tornadofx.get

class ErrorOkPopup(
    channel: SendChannel<Boolean>,
    text: String,
    private val newTitle: String? = null,
    onlyOk:Boolean
) : InformationOkPopup(channel, text, newTitle, onlyOk) {
    override val popupStyle: String get() = "icon-pop-error"
    override val popupTitle: String get() = newTitle ?: messages["W_TP_00262_01"]
}
