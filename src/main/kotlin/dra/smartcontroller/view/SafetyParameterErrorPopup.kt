/*
 * Popup view with no logic of its own; its whole root is loaded from an FXML layout.
 */
package dra.smartcontroller.view

import dra.fx.view.BaseView

import javafx.scene.Parent


class SafetyParameterErrorPopup : BaseView() {

    override val root: Parent by fxml("/fxml/popup/SafetyParameterConnectErrorPopupView.fxml")
}
