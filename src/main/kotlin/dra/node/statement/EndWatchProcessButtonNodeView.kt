/*
 * Property panel loaded from the TaskPropertyEndWatchProcessButtonView FXML. Its confirm button is
 * disabled when created and is returned through confirmButton() for NodePropertyView callers.
 */
package dra.node.statement

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

class EndWatchProcessButtonNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndWatchProcessButtonView.fxml")
    private val confirm: Button by fxid()

    init {
        confirm.isDisable = true
    }

    override fun confirmButton(): Button = confirm
}
