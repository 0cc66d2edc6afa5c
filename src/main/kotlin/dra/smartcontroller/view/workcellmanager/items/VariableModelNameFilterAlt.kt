/*
 * Predicate that passes a VariableModel only when its name equals the given string exactly.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.VariableModel
import java.util.function.Predicate

internal class VariableModelNameFilterAlt(private val name: String) : Predicate<VariableModel> {
    override fun test(model: VariableModel): Boolean {
        return model.name.value == name
    }
}
