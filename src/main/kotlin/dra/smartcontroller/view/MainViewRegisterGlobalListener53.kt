/*
 * Sends each non-null update log packet to the integration popup and the monitoring popup, unlike
 * progress packets, which also reach the restore view.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResUpdateLogInfo
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import dra.smartcontroller.view.setup.RobotUpdateMonitoringPopup

internal object MainViewRegisterGlobalListener53 : (ResUpdateLogInfo?) -> Unit {
    override fun invoke(state: ResUpdateLogInfo?) {
        if(state == null) {
            return
        }

        // Each popup is read fresh on every call and skipped when unset, so either one, both or
        // neither gets the log.
        val progressPopup: RobotUpdateIntegrationPopup? = NewUpdateUtils.view.value
        progressPopup?.resLogInfo(state)

        val monitoringPopup: RobotUpdateMonitoringPopup? = NewUpdateUtils.monitoringView.value
        monitoringPopup?.resLogInfo(state)
    }


}
