/*
 * Tests a VariableModel by exact, case-sensitive equality between its name value and the given
 * string.
 */
package dra.node.common

import java.util.function.Predicate

internal data class VariableModelNamePredicate<T>(private val name: String) : Predicate<VariableModel> {
  override fun test(model: VariableModel): Boolean {
    return model.name.value == name
  }
}
