/*
 * Shows one list row as three labels from an FXML layout, filled from three string properties
 * passed in as fragment parameters.
 */
package dra.common.view

import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.Fragment

class ListView3ColumnFragment : Fragment() {

    override val root: Parent by fxml2("/fxml/popup/fragment/List3ColumnRowFragmentView.fxml")
    private val fxColumn1: Label by fxid()
    private val fxColumn2: Label by fxid()
    private val fxColumn3: Label by fxid()

    val column1Text: SimpleStringProperty by param()
    val column2Text: SimpleStringProperty by param()
    val column3Text: SimpleStringProperty by param()

    /**
     * Copies each value once, so later changes to the passed properties never update the labels.
     */
    init {
        fxColumn1.text = column1Text.value
        fxColumn2.text = column2Text.value
        fxColumn3.text = column3Text.value

    }

}
