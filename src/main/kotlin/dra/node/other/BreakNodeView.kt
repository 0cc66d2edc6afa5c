/*
 * Property panel for a break node, built from an FXML layout whose scroll pane and confirm button
 * are bound by fx:id.
 */
package dra.node.other

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane

class BreakNodeView : BaseView(), NodePropertyView {

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyBreakView.fxml")

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    override fun confirmButton() = confirm

    init {
        // The break node already starts confirmed, so the button stays disabled.
        confirm.isDisable = true
    }

    override fun onDock() {
        super.onDock()
        // Each dock scrolls back to the top, so an earlier scroll position does not carry over.
        fxViewScroll.vvalue = 0.0
    }
    
}
