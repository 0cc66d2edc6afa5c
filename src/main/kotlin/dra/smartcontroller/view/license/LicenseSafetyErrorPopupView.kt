/*
 * Displays a license safety error popup built from FXML with a single power-off button.
 */
package dra.smartcontroller.view.license

import dra.common.view.fxml2
import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.engine.IoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button

class LicenseSafetyErrorPopupView : BaseView() {
    internal val io: IoController by inject()

    override val root: Parent by fxml2("/fxml/licenseError/LicenseSafetyErrorPopupView.fxml")

    private val btnPowerOff: Button by fxid()

    init {
        // When Furcation.isWindows() is true, this only closes the primary stage; otherwise it
        // sends a POWER_OFF request for the interface board through the injected IoController's
        // engine client.
        btnPowerOff.actionFx {
            if (Furcation.isWindows()) {
                primaryStage.close()
            } else {
                io.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
            }
        }
    }
}
