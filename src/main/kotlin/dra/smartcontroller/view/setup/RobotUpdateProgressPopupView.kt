/*
 * TornadoFX fragment whose whole view comes from the update popup FXML layout.
 */
package dra.smartcontroller.view.setup

import javafx.scene.Parent
import tornadofx.Fragment

class RobotUpdateProgressPopupView : Fragment() {
    override val root: Parent by fxml("/fxml/popup/RobotUpdatePopupView.fxml")
}
