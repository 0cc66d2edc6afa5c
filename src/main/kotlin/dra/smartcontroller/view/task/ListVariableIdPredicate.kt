/*
 * Selects variable models by id, accepting only one whose id equals the given UUID.
 */
package dra.smartcontroller.view.task

import dra.node.common.VariableModel
import java.util.UUID
import java.util.function.Predicate

internal class ListVariableIdPredicate<T>(private val id: UUID) : Predicate<VariableModel> {
    override fun test(variable: VariableModel): Boolean = variable.id == id
}
