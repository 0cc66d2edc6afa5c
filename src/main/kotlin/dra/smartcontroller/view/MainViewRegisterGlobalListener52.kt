/*
 * Sends each non-null update progress packet to up to three views: the integration popup, the
 * monitoring popup and the system restore view.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResUpdateProgressInfo
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import dra.smartcontroller.view.setup.RobotUpdateMonitoringPopup
import dra.smartcontroller.view.setup.SetupNewSystemRestoreView
import dra.smartcontroller.view.setup.SystemRestore

internal object MainViewRegisterGlobalListener52 : (ResUpdateProgressInfo?) -> Unit {
    override fun invoke(state: ResUpdateProgressInfo?) {
        if(state == null) {
            return
        }

        // Each target is read fresh from its holder and skipped when unset, so any subset of the
        // three may get the packet.
        val progressPopup: RobotUpdateIntegrationPopup? = NewUpdateUtils.view.value
        progressPopup?.resProgressInfo(state)

        val monitoringPopup: RobotUpdateMonitoringPopup? = NewUpdateUtils.monitoringView.value
        monitoringPopup?.resProgressInfo(state)

        // The restore view comes from SystemRestore, not from NewUpdateUtils.
        val restoreView: SetupNewSystemRestoreView? = SystemRestore.view.value
        restoreView?.resProgressInfo(state)
    }


}
