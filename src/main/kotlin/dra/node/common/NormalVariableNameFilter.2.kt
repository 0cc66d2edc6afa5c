/*
 * Accepts a VariableModel when the value from name.get() exactly equals the given name.
 */
package dra.node.common

import java.util.function.Predicate

/**
 * Filter for normal variables.
 */
class NormalVariableNameFilter<T>(private val name: String) : Predicate<VariableModel>{
    override fun test(it: VariableModel) = (it.name.get() == name)
}
