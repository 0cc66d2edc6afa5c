/*
 * Matches a variable whose id equals the UUID captured at construction, compared by value, so a
 * removal filter drops each variable carrying that id.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel
import java.util.UUID
import java.util.function.Predicate

internal class SystemVariablesEditViewRemoveVariable11(
        private val id: UUID
) : Predicate<VariableModel> {
    override fun test(variable: VariableModel): Boolean {
        return variable.id == id
    }
}
