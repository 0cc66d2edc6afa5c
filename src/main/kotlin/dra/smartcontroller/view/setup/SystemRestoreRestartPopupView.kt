/*
 * Popup fragment that shows the same power-restart FXML as SystemRestorePowerRestartView.
 */
package dra.smartcontroller.view.setup

import javafx.scene.Parent

import tornadofx.Fragment

class SystemRestoreRestartPopupView : Fragment() {
    override val root: Parent by fxml("/fxml/setup/RobotUpdatePowerRestartView.fxml")
}
