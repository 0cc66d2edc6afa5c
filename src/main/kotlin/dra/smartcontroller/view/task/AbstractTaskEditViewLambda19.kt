/*
 * Suspending delete handler: the controller deletes, then its callback shows the returned tree and
 * highlights the current selection.
 */
package dra.smartcontroller.view.task

import javafx.event.ActionEvent

internal class AbstractTaskEditViewLambda19 (
        private val view: AbstractTaskEditView
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        view.controller.delete { tree ->
            view.viewProperty(tree)
            view.taskList.highlight(view.controller.selectedItem.value)
            // Runs last in the callback, after the tree is shown and the highlight is set.
            view.variableUpdate()
        }
    }
}
