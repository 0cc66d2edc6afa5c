/*
 * Maps an Error to its obj string, returned unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.Error

internal object SystemVariablesEditViewOnBeforeConfirmMessages1 : (Error) -> String {
    override fun invoke(error: Error) : String = error.obj
}
