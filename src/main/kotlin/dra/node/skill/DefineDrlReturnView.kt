/*
 * Shows a DRL return entry as a labelled single-line text field that starts with the entry's
 * default value. The field is public so the run button view can write monitored values into it.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.dsl.skill.DrlResultModel
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.hide

class DefineDrlReturnView(val model: DrlResultModel) : BaseFragment() {
    override val root: Parent by fxml2(
        "/fxml/common/skillComponent/comp_singleline_text.fxml"
    )

    private val fxLabel: Label by fxid()
    val fxTxtResult: TextField by fxid()

    init {
        if (!model.isShow) root.hide()

        // Falls back to the fixed text when the label code is null.
        fxLabel.text = model.labelCode?.safeMessageCode() ?: "Label"
        fxTxtResult.text = model.defaultValue.toString()
    }
}
