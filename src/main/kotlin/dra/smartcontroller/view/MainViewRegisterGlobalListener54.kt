/*
 * Passes each non-null restore-application request first to the system restore view and then to
 * the update integration popup.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ReqRestoreApplication
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup
import dra.smartcontroller.view.setup.SetupNewSystemRestoreView
import dra.smartcontroller.view.setup.SystemRestore

internal object MainViewRegisterGlobalListener54 : (ReqRestoreApplication?) -> Unit {
    override fun invoke(state: ReqRestoreApplication?) {
        if(state == null) {
            return
        }

        // The restore view comes from SystemRestore, while the popup comes from NewUpdateUtils.
        val restoreView: SetupNewSystemRestoreView? = SystemRestore.view.value
        // Each target is skipped when unset, so the request can reach neither view.
        restoreView?.reqRestoreApplication(state)

        val progressPopup: RobotUpdateIntegrationPopup? = NewUpdateUtils.view.value
        progressPopup?.reqRestoreApplication(state)
    }

}
