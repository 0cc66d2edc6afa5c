/*
 * Decides whether a change of the EEPROM error flag opens the error popup. The checks run in
 * order, and the first matching one returns.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.Loader

internal class MainViewEepromErrorListener(
    private val view: MainView
) {
    operator fun invoke(isError: Boolean) {
        view.logger.info(Tag.PACKET.Received, "robotInfo.isInverterEepromError.onChange - $isError")

        when {
            view.robotInfo.isShowingEepromErrorPopup.value -> return
            isError && Loader.isShowingARMPopup() -> return
            // Until the loader reaches END, no popup opens for either value.
            Loader.currentStep() < Loader.STEP.END -> return
            // Reaching this line means the popup is not yet shown and loading has ended; false
            // does nothing.
            isError -> fx {
                MainViewEepromErrorFx(
                    view = view
                )()
            }
        }
    }
}
