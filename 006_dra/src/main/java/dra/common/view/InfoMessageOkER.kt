package dra.common.view

import kotlinx.coroutines.channels.SendChannel

/**
 * The title passed to the parent matches getPopupTitle; change both together.
 */
class InfoMessageOkER(channel: SendChannel<Boolean>, text: String, autoClose: Boolean) :
        InformationOkPopup(channel, text, "Information Message", false) {
    override fun getPopupStyle(): String {
        return "icon-pop-info";
    }

    override fun getPopupTitle(): String {
        return "Information Message";
    }

    init {
        btnCancel.text = "Cancel";
        btnOk.text = "OK";
    }
}
