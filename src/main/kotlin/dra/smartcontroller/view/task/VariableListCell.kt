/*
 * List cell that loads its layout from FXML and shows one variable's name and value.
 */
package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.engine.repository.VariableItem
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Label

class VariableListCell(data: VariableItem) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/taskwriter/TWVariableListCellView.fxml")
    private val name : Label by fxid()
    private val value : Label by fxid()

    /**
     * The text is copied into the labels once, at construction, and the labels are not bound to
     * the item.
     */
    init {
        this.name.text = data.name
        this.value.text = data.value
    }
}
