/*
 * Builds a fragment from an FXML layout and places the given components, in list order, inside its
 * option pane.
 */
package dra.node.common

import dra.fx.view.BaseFragment

import javafx.scene.Parent

import tornadofx.UIComponent
import tornadofx.plusAssign

class AdvancedOptionView(views: List<UIComponent>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/task/advanced/TaskPropertyAdvancedOptionView.fxml", false)

    private val optionPane: Parent by fxid()

    init {
        with(optionPane) {
            views.forEach {
                // Each component's root is appended after the previous one, so list order sets
                // display order.
                plusAssign(it)
            }
        }
    }
}
