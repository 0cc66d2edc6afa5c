/*
 * Adds a plain variable row on each call: a new VariableModel is appended to the shared variables
 * list, and its VariableView is placed in the view's variablePane.
 */
package dra.node.common

import dra.common.template
import dra.fx.fx
import dra.node.other.DefineNode
import dra.node.system.GlobalNode
import tornadofx.View
import tornadofx.plusAssign

internal class AddVariableAction(
    private val view: VariableAndPoseView,
    private val variables: MutableList<VariableModel>,
    private val removeVariable: (View, VariableModel) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Define and global nodes stop at ten variables and show a warning instead, while other
        // nodes are not limited here.
        if ((view.node is DefineNode || view.node is GlobalNode) && (variables.size >= 10))
            fx { view.popupView.warningMessage(template["MSG_COM_VAL_VARIABLE_COUNT_10"]) }
        else
            VariableModel()
                .let { it.also(variables::add) }
                .let { variable -> VariableView(view.node.prefix, variable, removeVariable, view.isConfirm) }
                .let { view.variablePane += it }
    }
}
