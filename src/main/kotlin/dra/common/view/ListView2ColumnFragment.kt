package dra.common.view

import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.bind

class ListView2ColumnFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/popup/fragment/List2ColumnFragmentView.fxml")

    val fxColumn1 : Label by fxid()
    val fxColumn2 : Label by fxid()

    /**
     * Both text properties must be passed as parameters when this fragment is created, and each
     * label shows its property's current value.
     */
    val column1Text : SimpleStringProperty by param()
    val column2Text : SimpleStringProperty by param()

    init {
        // The binding keeps each label's text in step with later changes to its property.
        fxColumn1.bind(column1Text)
        fxColumn2.bind(column2Text)
    }


}
