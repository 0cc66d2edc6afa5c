/*
 * Accepts a VariableItem whose name equals the given name, compared case-sensitively.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import java.util.function.Predicate

/**
 * Pose variable filter.
 */
class PoseVariableItemNameFilter<T>(private val name: String) : Predicate<VariableItem>{
    override fun test(item: VariableItem) = (item.name == name)
}
