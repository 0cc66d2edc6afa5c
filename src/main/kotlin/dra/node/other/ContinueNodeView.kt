/*
 * Shows a continue node's property panel from FXML, with its confirm button disabled at creation.
 */
package dra.node.other

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane

class ContinueNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyContinueView.fxml")
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    override fun confirmButton() = confirm

    init {
        confirm.isDisable = true
    }

    override fun onDock() {
        super.onDock()
        // Reset on every dock so a reused view opens scrolled to the top.
        fxViewScroll.vvalue = 0.0
    }
}
