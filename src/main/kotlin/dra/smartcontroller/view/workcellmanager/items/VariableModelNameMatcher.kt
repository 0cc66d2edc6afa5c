/*
 * Predicate accepting a VariableModel when the value of its name property equals the given string
 * exactly.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel
import java.util.function.Predicate

class VariableModelNameMatcher<T>(private val name: String): Predicate<VariableModel> {
    override fun test(variable: VariableModel): Boolean {
        return variable.name.value == name
    }
}
