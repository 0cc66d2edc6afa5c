/*
 * Matches a PoseModel when the value held in its name property equals the given string exactly.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.common.PoseModel
import java.util.function.Predicate

class PoseModelNameMatcher<T>(private val name: String): Predicate<PoseModel> {
    override fun test(pose: PoseModel): Boolean {
        return pose.name.value == name
    }
}
