/*
 * Loads a property panel from FXML and exposes its confirm button through NodePropertyView; this
 * view keeps that button disabled.
 */
package dra.node.other

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane

class ExitNodeView : BaseView(), NodePropertyView {

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyExitView.fxml")

    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()

    override fun confirmButton(): Button = confirm

    override fun onDock() {
        super.onDock()
        // Resets scrolling to the top on every dock.
        fxViewScroll.vvalue = 0.0
    }

    init {
        confirm.isDisable = true
    }
}
