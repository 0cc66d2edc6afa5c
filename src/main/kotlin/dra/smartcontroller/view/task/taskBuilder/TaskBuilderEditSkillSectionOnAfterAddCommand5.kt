/*
 * Function object that forwards each suspending call with a Tree straight to onAdd.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Tree

internal class TaskBuilderEditSkillSectionOnAfterAddCommand5(private val onAdd: suspend (Tree) -> Unit)
    : suspend (Tree) -> Unit
{
    override suspend operator fun invoke(tree: Tree) = onAdd.invoke(tree)
}
