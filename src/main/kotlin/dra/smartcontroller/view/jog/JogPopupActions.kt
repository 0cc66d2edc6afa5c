package dra.smartcontroller.view.jog

import dra.fx.toggle

// The button actions of JogPopup that have no handler class of their own.

/** The keyboard opens at the top: the tool view goes above and the popup moves down. */
internal fun keyboardDownAction(popup: JogPopup) {
    popup.fxToolViewTop.toggle(true)
    popup.fxToolViewBottom.toggle(false)
    popup.moveDown()
}

internal fun closeTopAction(popup: JogPopup) = popup.hideJog()

internal fun closeBottomAction(popup: JogPopup) = popup.hideJog()

internal suspend fun tcpSetAction(popup: JogPopup) = popup.toolSettingController.setTcp()

internal suspend fun toolWeightSetAction(popup: JogPopup) = popup.toolSettingController.setToolWeight()

/** The last step of showJog: the listeners are attached, so the poses are shown once now. */
internal fun showJog3(popup: JogPopup) = popup.setCurrentPoses()
