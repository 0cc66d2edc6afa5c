/*
 * Logs each change of the controller/inverter mismatch flag. Once loading has reached its END
 * step, and neither an ARM popup nor the mismatch popup is showing, it replaces the main view's
 * content with the mismatch error popup.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.Loader
import dra.smartcontroller.screensaver.Screensaver

private class MismatchControllerListener(private val view: MainView) : (Boolean) -> Unit {
    override fun invoke(isMismatch: Boolean) {
        view.logger.info(Tag.PACKET.Received, "robotInfo.isMismatchControllerAndInverter.onChange - $isMismatch")

        if (view.robotInfo.isShowingMismatchVersionErrorPopup.value) {
            return
        }
        if (Loader.isShowingARMPopup()) {
            return
        }
        if (Loader.currentStep() < Loader.STEP.END) {
            return
        }

        // Open popups are closed first and the screensaver is held off. The showing flag is set
        // last, so later changes return at the first check.
        fx {
            view.popupView.closeAllPopups()
            view.replaceChildren(view.mismatchVersionErrorErrorPopup as BaseView)
            Screensaver.ignoreScreenSaver.value = true
            view.robotInfo.isShowingMismatchVersionErrorPopup.value = true
        }
    }
}
