/*
 * Matches PoseModel entries whose name property holds the given name.
 */
package dra.node.common

import java.util.function.Predicate

internal class PoseNameFilter(val name: String) : Predicate<PoseModel> {
    override fun test(pose: PoseModel): Boolean = pose.name.value == name
}
