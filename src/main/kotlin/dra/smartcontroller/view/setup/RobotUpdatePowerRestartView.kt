/*
 * TornadoFX fragment whose whole view comes from the power-restart FXML layout.
 */
package dra.smartcontroller.view.setup

import javafx.scene.Parent
import tornadofx.Fragment

class RobotUpdatePowerRestartView : Fragment() {
    override val root: Parent by fxml("/fxml/setup/RobotUpdatePowerRestartView.fxml")
}
