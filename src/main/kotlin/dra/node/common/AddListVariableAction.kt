/*
 * Adds a list-variable row on each call: a fresh VariableModel goes into the shared listVariables
 * list, and a VariableView for it goes into the view's listVariablePane.
 */
package dra.node.common

import dra.common.template
import dra.fx.fx
import dra.node.other.DefineNode
import dra.node.system.GlobalNode
import tornadofx.View
import tornadofx.plusAssign

internal class AddListVariableAction(
    private val view: VariableAndPoseView,
    private val listVariables: MutableList<VariableModel>,
    private val removeListVariable: (View, VariableModel) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Only define and global nodes are capped, at ten entries, and a full list gets a warning
        // instead of a row.
        if ((view.node is DefineNode || view.node is GlobalNode) && (listVariables.size >= 10))
            fx { view.popupView.warningMessage(template["MSG_COM_VAL_VARIABLE_COUNT_10"]) }
        else
            VariableModel()
                .let { it.also(listVariables::add) }
                .let { variable -> VariableView(view.node.prefix, variable, removeListVariable, view.isConfirm) }
                .let { view.listVariablePane += it }
    }
}
