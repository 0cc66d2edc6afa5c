/*
 * Accepts a VariableItem only when its name exactly equals the name given at construction.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import java.util.function.Predicate

/**
 * Filter for list variables.
 */
class ListVariableNameFilter<T>(private val name: String) : Predicate<VariableItem> {
    override fun test(it: VariableItem) = (it.name == name)
}
