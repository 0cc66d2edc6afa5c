package dra.node.welding

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

/** The property view of a welding block's end entry: it has nothing to edit, so its confirm button stays disabled. */
class EndWeldingView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndWeldingView.fxml")

    private val confirm: Button by fxid()

    init {
        confirm.isDisable = true
    }

    override fun confirmButton(): Button = confirm
}
