/*
 * Turns power-button presses into a two-press remote power-off. The first press, or a press more
 * than 6000 ms after the stored time, only records the time in mainView.powerOffCount. A second
 * press 1000–6000 ms later starts the power-off on the FX thread, and a quicker press is only
 * logged as an error.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.Loader

internal class MainViewPowerButtonListener(
        private val mainView: MainView
) :
        (Boolean) -> Unit {

    override fun invoke(isPowerButtonOn: Boolean) {
        if (isPowerButtonOn) {
            // A zero timestamp means no earlier press. A press 7000 ms after the stored one starts
            // a new window, while one 3000 ms after it reaches the power-off branch.
            if (mainView.powerOffCount == 0L || (System.currentTimeMillis() - mainView.powerOffCount)> 6000) {
                //첫번째 시도, -> 1초 이후에만 시작
                mainView.powerOffCount = System.currentTimeMillis()
                mainView.logger.debug(Tag.UI.Common, "now time : ${mainView.powerOffCount}")

            } else if ((System.currentTimeMillis() - mainView.powerOffCount)<= 6000  && (System.currentTimeMillis() - mainView.powerOffCount) >= 1000) {
                fx {
                    mainView.logger.info(Tag.UI.Common, "TP 종료 시작.")
                    // On Linux, or before Loader is initialized, a different argument set is
                    // passed to remotePowerOffEachOS.
                    if (Furcation.isLinux() || Loader.isInitialized().not()) {
                        FooterView().remotePowerOffEachOS(true, true)
                    } else {
                        FooterView().remotePowerOffEachOS(true, false, false)
                    }
                }

            } else {
                mainView.logger.error(Tag.UI.Common, "전원 종료 신호무시")
            }


        }
    }
}
