package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent
import tornadofx.fxml

class NewProcessButtonPopup : BaseView() {
    /**
     * Root comes from the FXML file named after this class, in this package.
     */
    override val root: Parent by fxml()
}
