package dra.common.view

import kotlinx.coroutines.channels.SendChannel

/**
 * The title passed to the parent matches popupTitle; change both together.
 */
class InfoMessageOkER(channel: SendChannel<Boolean>, text: String, autoClose: Boolean) :
        InformationOkPopup(channel, text, "Information Message", false) {
    override val popupStyle: String get() {
        return "icon-pop-info";
    }

    override val popupTitle: String get() {
        return "Information Message";
    }

    init {
        btnCancel.text = "Cancel";
        btnOk.text = "OK";
    }
}
