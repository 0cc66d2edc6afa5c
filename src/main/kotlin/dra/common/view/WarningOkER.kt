/*
 * Warning-styled InformationOkPopup with a fixed English title and explicit Cancel and OK labels;
 * its Boolean result goes out on the channel.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

class WarningOkER(
    channel: SendChannel<Boolean>, text: String, autoClose: Boolean
) :
    InformationOkPopup(channel, text, "Warning Message", false) {
    override val popupStyle: String
        get() = "icon-pop-warning"
    override val popupTitle: String
        get() = "Warning Message"

    init {
        btnCancel.text = "Cancel"
        btnOk.text = "OK"
    }
}
