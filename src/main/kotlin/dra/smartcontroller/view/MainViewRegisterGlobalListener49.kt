/*
 * Passes each non-null package download state to the update integration popup.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResPackageDownloadState
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup

internal object MainViewRegisterGlobalListener49 : (ResPackageDownloadState?) -> Unit {
    override fun invoke(state: ResPackageDownloadState?) {
        if(state == null) {
            return
        }

        // The popup is read fresh from NewUpdateUtils on every call, and the state is dropped when
        // no popup is set.
        val popup: RobotUpdateIntegrationPopup? = NewUpdateUtils.view.value
        popup?.resDownloadState(state)
    }

}
