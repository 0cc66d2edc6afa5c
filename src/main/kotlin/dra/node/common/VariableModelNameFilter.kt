/*
 * Selects VariableModel entries whose name value exactly equals the given name.
 */
package dra.node.common

import java.util.function.Predicate

internal data class VariableModelNameFilter<T>(private val name: String)  : Predicate<VariableModel> {
  override fun test(model: VariableModel): Boolean {
    return model.name.value == name
  }
}
