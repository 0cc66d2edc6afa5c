/*
 * Defines a popup view whose root node is built from the TestFullPopupView FXML resource.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent

class TestFullPopupView : BaseView() {
    override val root: Parent by fxml("/fxml/popup/TestFullPopupView.fxml")
}
