/*
 * Predicate object that is true only for nodes that are MainRoutine instances.
 */
package dra.node

import dra.node.system.MainRoutine

internal object MainRoutineFilter : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean = node is MainRoutine
}
