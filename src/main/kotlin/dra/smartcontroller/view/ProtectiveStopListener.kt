/*
 * Shows the protective-stop emergency popup when a protective stop is reported while the authority
 * is granted or requested. Afterwards it resets the related safe-off state. A false flag, or any
 * other authority, does nothing.
 */
package dra.smartcontroller.view

import dra.extenstion.isGrantedOrRequest
import dra.fx.fx
import dra.logger.Tag
import tornadofx.toObservable

private class ProtectiveStopListener(private val view: MainView) : (Boolean) -> Unit {
    override fun invoke(protectiveStop: Boolean) {
        fx {
            if (protectiveStop && view.robotInfo.authority.isGrantedOrRequest) {
                // 팝업이 이미 열려 있는 경우 함수는 종료된다.
                if (view.popupView.isOpenedSafetyStopEmergencyPopups()) {
                    view.logger.info(Tag.TASK.Status, "Already Opened (Alert) Protective Stop")
                    return@fx
                }

                view.logger.info(Tag.TASK.Status, "Show (Alert) Protective Stop")

                // Other safety-stop popups are closed first. The new popup gets the current
                // protective-stop input ports and the shared log queue.
                view.popupView.closeSafetyStopPopups()
                val safetyInputPorts = view.getProtectiveStopInputPorts(true)

                view.popupView.safetyStopEmergency(
                    safetyInputPorts.toObservable(),
                    view.safetyStopEmergencyLogQueue
                )

                // Once the popup call returns, the safe-off flag, the log queue and the cached
                // input ports are reset for the next stop.
                view.robotInfo.safeOffBySafety.value = false
                view.safetyStopEmergencyLogQueue.clear()
                view.protectiveStopInputPortsForSafeOff = null
                view.logger.info(Tag.TASK.Status, "Closed (Alert) Protective Stop")
            }
        }
    }
}
