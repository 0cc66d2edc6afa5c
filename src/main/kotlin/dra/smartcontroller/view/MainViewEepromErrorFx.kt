/*
 * Closes every popup and puts the inverter EEPROM error popup in place of the main view's
 * children. It then sets the screensaver-ignore flag and the popup-shown flag.
 */
package dra.smartcontroller.view

import dra.smartcontroller.screensaver.Screensaver

internal class MainViewEepromErrorFx(
    private val view: MainView
) {
    suspend operator fun invoke() {
        view.popupView.closeAllPopups()

        view.replaceChildren(view.inverterEepromErrorPopup)

        Screensaver.ignoreScreenSaver.value = true
        // While this stays true, MainViewEepromErrorListener returns at once.
        view.robotInfo.isShowingEepromErrorPopup.value = true
    }
}
