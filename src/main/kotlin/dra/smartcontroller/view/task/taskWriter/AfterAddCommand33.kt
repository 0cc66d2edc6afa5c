/*
 * Suspending callable that passes a Tree item to view.viewProperty and returns its result.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.node.Tree

internal class AfterAddCommand33(private val view:TaskWriterEditView){
	suspend operator fun invoke(item: Tree) = view.viewProperty(item)
}
