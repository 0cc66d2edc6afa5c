/*
 * Makes a suspend Tree callback callable as this object, forwarding each element unchanged.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.node.Tree

private class OnAddForwarder19 (
	private val onAdd:suspend(element: Tree)->Unit
) {
	suspend operator fun invoke(element: Tree) {
		onAdd(element)
	}
}
