/*
 * Wraps a suspending Tree callback, and calling this object passes its tree straight through
 * unchanged.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Tree

internal class AfterAddCommandThird (private val onAdd: suspend (Tree) -> Unit) : suspend (Tree) -> Unit {
    override suspend fun invoke(tree: Tree) {
        onAdd.invoke(tree)
    }
}
