/*
 * Loads the end-of-repeat property form from FXML and disables its confirm button as soon as the
 * view is built.
 */
package dra.node.statement

import dra.fx.view.BaseView
import dra.node.NodePropertyView

import javafx.scene.Parent
import javafx.scene.control.Button

class RepeatNodeEndView : BaseView(), NodePropertyView {

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndRepeatView.fxml")

    private val confirm: Button by fxid()

    override fun confirmButton(): Button = confirm

    init {
        confirm.isDisable = true
    }
}
