/*
 * Predicate that matches a PoseModel whose name equals the given string exactly, including case.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseModel
import java.util.function.Predicate

internal class PoseModelNameFilter(private val name: String) : Predicate<PoseModel> {
    override fun test(model: PoseModel): Boolean {
        return model.name.value == name
    }
}
