/*
 * Warning-styled InformationOkPopup that passes its onlyOk and hideBtnClose options and an
 * optional title on to the parent.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel
import tornadofx.get

class WarningOkPopup(
    channel: SendChannel<Boolean>,
    text: String,
    private val newTitle: String? = null,
    onlyOk: Boolean,
    hideBtnClose: Boolean = false
) : InformationOkPopup(channel, text, newTitle, onlyOk = onlyOk, hideBtnClose = hideBtnClose) {
    override val popupStyle: String
        get() = "icon-pop-warning"
    override val popupTitle: String
        get() = newTitle ?: messages["W_TP_00951_01"]!!
}
