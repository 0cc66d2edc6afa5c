/*
 * Maps a variable to its current value with outer whitespace trimmed; a null value stays null.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel

internal object SystemVariablesEditViewOnBeforeConfirm7 : (VariableModel) -> String? {
    override fun invoke(variable: VariableModel): String? = variable.value.value?.trim()
}
