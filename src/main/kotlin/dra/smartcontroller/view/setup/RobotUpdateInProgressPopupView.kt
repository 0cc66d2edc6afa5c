/*
 * Popup view with no logic of its own; its root comes entirely from its FXML layout.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent

class RobotUpdateInProgressPopupView : BaseView() {
    override val root: Parent by fxml("/fxml/popup/RobotUpdatePopupView.fxml")
}
