/*
 * Property panel loaded from FXML whose confirm button is disabled at creation and handed out
 * through confirmButton.
 */
package dra.node.advanced

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

class VisionNodeEndView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndVisionView.fxml")

    private val confirm: Button by fxid()

    init {
        confirm.isDisable = true
    }

    override fun confirmButton(): Button = confirm
}
