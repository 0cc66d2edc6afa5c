/*
 * Predicate that accepts a VariableItem only when its name equals the constructor's string
 * exactly, case-sensitively.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.repository.VariableItem
import java.util.function.Predicate

class ThirdVariableItemNameMatcher<T>(private val name: String): Predicate<VariableItem> {
    override fun test(item: VariableItem): Boolean {
        return item.name == name
    }
}
