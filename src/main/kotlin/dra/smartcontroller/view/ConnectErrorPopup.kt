/*
 * Loads the connection-error popup's layout from its FXML file.
 */
package dra.smartcontroller.view

import javafx.scene.Parent
import tornadofx.Fragment

class ConnectErrorPopup : Fragment() {

    override val root: Parent by fxml("/fxml/popup/ConnectErrorPopupView.fxml")
}
