/*
 * Builds one editable row for a variable from an FXML layout, with its name and value fields bound
 * both ways to a VariableModel. Any edit to either property sets the shared isConfirm flag to
 * true, or calls confirmChecker instead when one is given. The delete button removes a new
 * variable at once but asks for confirmation for an existing one, with a separate message for
 * installation variables.
 */
package dra.node.common

import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.control.Tooltip
import tornadofx.Fragment
import tornadofx.ViewModel
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show
import java.util.UUID

class VariableView(prefixValue: String, val variable: VariableModel, onDelete: (UUID, Node) -> Unit, isConfirm: SimpleBooleanProperty, private val isInstallationVariable: Boolean = false, confirmChecker: ((VariableModel) -> Unit)? = null): Fragment() {

    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/common/Variable.fxml", false)

    private val delete: Button by fxid()
    private val prefix: Label by fxid()
    private val name: TextField by fxid()
    private val value: TextField by fxid()

    private val variableNameTooltip = Tooltip()

    init {
        listOf(variable.name, variable.value)
                .forEach {
                    it.onChange {
                        if(confirmChecker == null) isConfirm.value = true
                        else confirmChecker.invoke(variable)
                    }
                }
        delete.apply {
            touchArm()
            actionFx {
                // New variables are removed without a prompt; otherwise onDelete, which gets the
                // id and this row's root node, runs only if the popup returns ok.
                if(variable.isNew.value) onDelete(variable.id, root)
                else {
                    if(isInstallationVariable) {
                        if(popupView.confirmationOk(template.get("MSG_TASKWRITER_VAL_011"))) onDelete(variable.id, root)
                    }else{
                        if(popupView.confirmationOk(template.get("MSG_COM_CFM_003"))) onDelete(variable.id, root)
                    }
                }
            }
        }
        name.textProperty().run {
            // Any one-way binding is dropped first, because a bound property cannot be set through
            // the two-way binding.
            if(isBound) unbind()
            ViewModel.register(this, variable.name)
            bindBidirectional(variable.name)
        }
        name.applyVariableNameField(prefixValue)
        // The tooltip text is refreshed on each hover, so it always shows the current name.
        name.setOnMouseEntered { fx {
            variableNameTooltip.text = variable.name.value
            name.tooltip = variableNameTooltip
        } }
        value.textProperty().run {
            if(isBound) unbind()
            ViewModel.register(this, variable.value)
            bindBidirectional(variable.value)
        }
        // A blank prefix, including one of only spaces, hides the label and widens the name field
        // from 95 to 160.
        if(!prefixValue.isBlank()){
            prefix.show()
            prefix.text = prefixValue
            name.prefWidth = 95.0
        }else{
            prefix.hide()
            name.prefWidth = 160.0
        }
    }

}
