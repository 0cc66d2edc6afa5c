/*
 * Adds one empty list variable to the edit view's list variables and to its pane, capping the list
 * at ten entries; any further add shows the count warning instead.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.fx.fx
import dra.node.common.VariableModel
import tornadofx.plusAssign

internal class AddSystemListVariable(private val view: SystemVariablesEditView) : () -> Unit {
    override fun invoke() {
        // With nine entries this adds the tenth; at ten the else branch warns and nothing is
        // added.
        if (view.systemListVariables.size < 10) {
            val variableModel = VariableModel("", "", false)
            view.systemListVariables.add(variableModel)
            view.listVariablePane += VariableViewFragment("System_", variableModel, view.removeListVariable, view.isSystemVariable, view.isEditView)
        } else {
            fx {
                val msg = template["MSG_COM_VAL_VARIABLE_COUNT_10"]
                view.popupView.warningMessage(msg)
            }
        }
    }
}
