/*
 * Matches a PoseModel whose name property equals the given name exactly.
 */
package dra.node.common

import java.util.function.Predicate

internal class PoseNamePredicate<T>(private val name : String) : Predicate<PoseModel> {

    override fun test(pose : PoseModel) : Boolean {
        return pose.name.value == name
    }

}
