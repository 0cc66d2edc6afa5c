/*
 * Popup view whose root node comes from the data-restore FXML layout resource.
 */
package dra.smartcontroller.view.setup

import dra.fx.view.BaseView
import javafx.scene.Parent

class RestorePopupView : BaseView() {
    override val root by fxml<Parent>("/fxml/popup/DataRestorePopupView.fxml")
}
