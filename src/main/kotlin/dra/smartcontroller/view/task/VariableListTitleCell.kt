/*
 * Title-row variant of the variable cell, with its own FXML layout, showing only the item's name.
 */
package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.engine.repository.VariableItem
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Label

class VariableListTitleCell(data: VariableItem) : BaseFragment() {
    override val root: Parent by fxml2("/fxml/taskwriter/TWVariableListCellTitleView.fxml")
    private val name : Label by fxid()

    /**
     * The name is copied once, when the fragment is built.
     */
    init {
        this.name.text = data.name
    }
}
