/*
 * Adapts a suspending Tree callback into a callable object whose invoke just forwards the tree to
 * it.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Tree

internal class AfterAddCommandFirst (private val onAdd: suspend (Tree) -> Unit) : suspend (Tree) -> Unit {
    override suspend fun invoke(tree: Tree) {
        onAdd.invoke(tree)
    }
}
