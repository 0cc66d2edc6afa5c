/*
 * Predicate that matches VariableItem entries whose name equals the given name.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import java.util.function.Predicate

internal class NormalVariableItemNameFilter(val name: String) : Predicate<VariableItem> {
    override fun test(item: VariableItem): Boolean = item.name == name
}
