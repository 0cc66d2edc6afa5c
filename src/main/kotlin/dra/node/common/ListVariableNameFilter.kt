/*
 * Matches VariableModel entries whose name property holds the given name.
 */
package dra.node.common

import java.util.function.Predicate

internal class ListVariableNameFilter(val name: String) : Predicate<VariableModel> {
    override fun test(model: VariableModel): Boolean = model.name.value == name
}
