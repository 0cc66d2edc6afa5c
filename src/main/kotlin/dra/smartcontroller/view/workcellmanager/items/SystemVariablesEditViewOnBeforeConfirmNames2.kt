/*
 * Maps a variable to its current name with outer whitespace trimmed; a null name stays null.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel

internal object SystemVariablesEditViewOnBeforeConfirmNames2 : (VariableModel) -> String? {
    override fun invoke(variable: VariableModel): String? = variable.name.value?.trim()
}
