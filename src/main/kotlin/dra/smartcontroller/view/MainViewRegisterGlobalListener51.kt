/*
 * Passes each non-null package validation result to the update integration popup.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ResPackageValidation
import dra.smartcontroller.view.setup.NewUpdateUtils
import dra.smartcontroller.view.setup.RobotUpdateIntegrationPopup

internal object MainViewRegisterGlobalListener51 : (ResPackageValidation?) -> Unit {
    override fun invoke(state: ResPackageValidation?) {
        if(state == null) {
            return
        }

        // The popup is read fresh from NewUpdateUtils on every call, and the result is dropped
        // when no popup is set.
        val popup: RobotUpdateIntegrationPopup? = NewUpdateUtils.view.value
        popup?.resPackageValidation(state)
    }

}
