/*
 * Shows one list row as one FXML label whose text follows the rowText parameter.
 */
package dra.common.view

import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.bind

class ListViewBaseFragment : BaseFragment() {

    override val root: Parent by fxml2("/fxml/popup/fragment/ListBaseFragmentView.fxml")
    private val fxRow: Label by fxid()

    val rowText: SimpleStringProperty by param()

    init {
        // Binding keeps the label in step with later rowText changes.
        fxRow.bind(rowText)
    }
}
