package dra.common.view

import dra.fx.fx

/**
 * 경고창을 띄운다.
 * blocking을 방지하기 위해 경고창 띄우기와 응답하기를 분리한다.
 */
fun PopupView.warningMessageFx(message: String, isSystemPopup: Boolean) = fx {
    showPopup(messagePusher) {
        // The popup is built from the channel that showPopup supplies.
        WarningMessagePopupFactory(this@warningMessageFx, message, isSystemPopup).invoke(it)
    }
}
