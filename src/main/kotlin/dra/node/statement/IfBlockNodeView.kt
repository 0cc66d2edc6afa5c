/*
 * Property panel for the end of an if block, loaded from FXML, with a public confirm button that
 * starts disabled.
 */
package dra.node.statement

import dra.fx.view.BaseView
import javafx.scene.Parent
import javafx.scene.control.Button

class IfBlockNodeView : BaseView() {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndIfView.fxml")
    val confirm: Button by fxid()

    init {
        confirm.isDisable = true
    }
}
