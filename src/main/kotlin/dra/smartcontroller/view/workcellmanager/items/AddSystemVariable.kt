/*
 * Adds one empty variable to the view's system variables and shows it in the variable pane; once
 * ten exist it shows the count warning and adds nothing.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.fx.fx
import dra.node.common.VariableModel
import tornadofx.plusAssign

internal class AddSystemVariable(private val view: SystemVariablesEditView) : () -> Unit {
    override fun invoke() {
        // This ten-entry cap is counted on systemVariables alone, apart from the list variables.
        if (view.systemVariables.size < 10) {
            val variableModel = VariableModel("", "", false)
            view.systemVariables.add(variableModel)
            view.variablePane += VariableViewFragment("System_", variableModel, view.removeVariable, view.isSystemVariable, view.isEditView)
        } else {
            fx {
                val msg = template["MSG_COM_VAL_VARIABLE_COUNT_10"]
                view.popupView.warningMessage(msg)
            }
        }
    }
}
