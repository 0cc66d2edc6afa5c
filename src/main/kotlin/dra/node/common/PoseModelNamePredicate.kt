/*
 * Matches PoseModel entries whose name value equals the given string exactly.
 */
package dra.node.common

import java.util.function.Predicate

internal data class PoseModelNamePredicate<T>(private val name: String) : Predicate<PoseModel> {
  override fun test(pose: PoseModel): Boolean {
    return pose.name.value == name
  }
}
