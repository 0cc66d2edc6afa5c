/*
 * Accepts a PoseModel whose name.get() value exactly equals the given name.
 */
package dra.node.common

import java.util.function.Predicate

/**
 * Pose name filter.
 */
class PoseNameFilter<T>(private val name: String) : Predicate<PoseModel>{
    override fun test(it: PoseModel) = (it.name.get() == name)
}
