/*
 * Accepts a VariableModel whose name.get() value equals the given name, compared case-sensitively.
 */
package dra.node.common

import java.util.function.Predicate

/**
 * Filter for pose variables.
 */
class PoseVariableModelNameFilter<T>(private val name: String) : Predicate<VariableModel>{
    override fun test(model: VariableModel) = (model.name.get() == name)
}
