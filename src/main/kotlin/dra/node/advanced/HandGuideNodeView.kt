/*
 * Provides the hand-guide node's property panel, loaded from FXML. Its confirm button starts
 * disabled, and each time the panel is docked the scroll pane returns to the top.
 */
package dra.node.advanced

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane

class HandGuideNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyHandGuideView.fxml")

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    override fun confirmButton() = confirm

    init {
        confirm.isDisable = true
    }

    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
    }
}
