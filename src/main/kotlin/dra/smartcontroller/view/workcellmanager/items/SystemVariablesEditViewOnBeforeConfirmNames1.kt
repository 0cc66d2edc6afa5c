package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel

internal object SystemVariablesEditViewOnBeforeConfirmNames1 : (VariableModel) -> String? {
    /**
     * A null name stays null; " a " becomes "a" after trimming.
     */
    override fun invoke(it: VariableModel): String? = it.name.value?.trim()
}
