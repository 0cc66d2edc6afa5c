/*
 * Drives the pallet animation from the running flag on the JavaFX thread. Starting animates the
 * current floor. Stopping halts it, sets the egg selection from runInfo.changedCurrentIndex, and
 * finally calls the controller's initRunInfo.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.setup.cobosol.CobosolController.Companion.runInfo
import dra.smartcontroller.view.setup.cobosol.CobosolPopupView.Companion.getPalletView

class RunningStateListener(val controller: CobosolController) : (Boolean) -> Unit {
    override fun invoke(running: Boolean) {
        logger.debug(Tag.UI.Common, "isRunning onChange - $running")
        fx {
            if ( running ) getPalletView().startPalletAnimation(runInfo.currentFloor.value)

            else {
                getPalletView().stopPalletAnimation(runInfo.currentFloor.value)
                getPalletView().setEggSelectCoordinateWhenStop(runInfo.changedCurrentIndex.value)
                // Called only after both view calls above have read their arguments from runInfo.
                controller.initRunInfo()
            }
        }
    }
}
