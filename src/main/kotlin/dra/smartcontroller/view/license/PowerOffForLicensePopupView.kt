/*
 * Confirmation popup with two buttons: Cancel swaps back to the license error popup, and OK either
 * closes the application window or sends a power-off request.
 */
package dra.smartcontroller.view.license

import dra.common.view.fxml2
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.furcation.Furcation
import javafx.scene.Parent
import javafx.scene.control.Button

class PowerOffForLicensePopupView : BaseView() {
    internal val io by inject<IoController>()
    override val root: Parent by fxml2("/fxml/licenseError/PowerOffForLicensePopupView.fxml")
    private val btnCancel by fxid<Button>()
    private val btnOK by fxid<Button>()

    init {
        btnCancel.touchArm()
        // replaceWith swaps this view out in place for the LicenseErrorPopupView instance returned
        // by find.
        btnCancel.actionFx { replaceWith(find<LicenseErrorPopupView>()) }

        btnOK.touchArm()
        btnOK.actionFx {
            // On Windows only the primary stage closes and no power packet is sent; other
            // platforms send a power-off request for the interface board through the injected
            // controller's engine client.
            if (Furcation.isWindows()) {
                primaryStage.close()
            } else {
                io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            }
        }
    }
}
