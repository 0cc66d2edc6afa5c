/*
 * Property panel for an else node, loaded from FXML. Its confirm button is disabled when created
 * and is returned by confirmButton().
 */
package dra.node.statement

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

class ElseNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyElseView.fxml")
    private val confirm: Button by fxid()

    init {
        confirm.isDisable = true
    }

    override fun confirmButton() = confirm

}
