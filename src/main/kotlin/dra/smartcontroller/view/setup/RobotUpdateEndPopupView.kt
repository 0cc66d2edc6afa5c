/*
 * Popup view with no logic of its own; its root is loaded from the power-restart FXML layout.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent

class RobotUpdateEndPopupView : BaseView() {
    override val root: Parent by fxml("/fxml/setup/RobotUpdatePowerRestartView.fxml")
}
