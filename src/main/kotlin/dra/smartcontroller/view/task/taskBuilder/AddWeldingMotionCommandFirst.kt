/*
 * Wraps a suspending callback on a Tree, and invoking this object passes the tree straight through
 * to it.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Tree

internal class AddWeldingMotionCommandFirst (private val onAdd: suspend (Tree) -> Unit) : suspend (Tree) -> Unit {
    override suspend fun invoke(tree: Tree) {
        onAdd.invoke(tree)
    }
}
